/*
 * Pairs a string resource id, defaulting to co_selfie_face, with a boolean message state.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.model

import androidx.annotation.StringRes
import ua.com.welnolor.R

data class StatusContainerData(
    @StringRes val messageRes: Int = R.string.co_selfie_face,
    val messageState: Boolean = false
)
