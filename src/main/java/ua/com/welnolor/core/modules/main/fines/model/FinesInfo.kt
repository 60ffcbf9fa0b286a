/*
 * Holds string and drawable resource ids for a title, image and description.
 */
package ua.com.welnolor.core.modules.main.fines.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class FinesInfo(@StringRes val title: Int, @DrawableRes val image: Int, @StringRes val description: Int)
