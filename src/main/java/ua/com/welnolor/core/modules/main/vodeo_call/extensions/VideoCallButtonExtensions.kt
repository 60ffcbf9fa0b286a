package ua.com.welnolor.core.modules.main.vodeo_call.extensions

import com.example.domain.commonwallet.model.CardErrorDescriptionAdditionalButtonLink

import ua.com.welnolor.core.modules.main.vodeo_call.model.VideoCallButtonAction

/**
 * Maps an additional button link to its video call button action
 */
fun CardErrorDescriptionAdditionalButtonLink.toButtonAction(): VideoCallButtonAction {
    // Only ASK_QUESTION maps to Help; every other link, including ones added later, becomes
    // Unknown.
    return when (this) {
        CardErrorDescriptionAdditionalButtonLink.ASK_QUESTION -> VideoCallButtonAction.Help
        else -> VideoCallButtonAction.Unknown
    }
}
