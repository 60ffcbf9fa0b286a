/*
 * Immutable value that pairs an enable flag with a title and a styled subtitle.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

import android.text.SpannableString

data class BottomConfirmModel(
    val isEnable: Boolean,
    val title: String,
    val subtitle: SpannableString
)
