/*
 * Parcelable wrapper for a single isProgressing flag, which defaults to true.
 */
package ua.com.welnolor.core.modules.main.deposits.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProgressModel(
    val isProgressing: Boolean = true,
) : Parcelable
