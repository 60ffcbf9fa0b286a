/*
 * Parcelable pair of string resource ids, a message and an optional sub-message, marked stable for
 * Compose.
 */
package ua.com.welnolor.core.modules.main.actualization.models

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Parcelize
@Stable
data class BottomMessageModel(
    val message: Int,
    val subMessage: Int? = null
) : Parcelable
