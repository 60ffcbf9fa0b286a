/*
 * Holds resource IDs for one board entry: a required drawable plus optional title and description
 * strings.
 */
package ua.com.welnolor.core.modules.main.deposits.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class BoardData(
    @DrawableRes val image: Int,
    @StringRes val title: Int? = null,
    @StringRes val description: Int? = null,
) : Parcelable
