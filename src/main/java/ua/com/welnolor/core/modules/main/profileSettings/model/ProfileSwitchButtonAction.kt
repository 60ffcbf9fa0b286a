/*
 * Lists the nine toggle actions a profile switch button can carry, each a singleton object
 * compared by identity.
 */
package ua.com.welnolor.core.modules.main.profileSettings.model

import ua.com.welnolor.core.models.ButtonAction

/**
 * Sealed, so adding an object forces every exhaustive when over these actions without else to
 * handle it.
 */
sealed class ProfileSwitchButtonAction : ButtonAction {
    object P2P : ProfileSwitchButtonAction()
    object QuasiCash : ProfileSwitchButtonAction()
    object Credits : ProfileSwitchButtonAction()
    object LabelsNavBar : ProfileSwitchButtonAction()
    object GeoLocation : ProfileSwitchButtonAction()
    object TouchId : ProfileSwitchButtonAction()
    object HideCardBalance : ProfileSwitchButtonAction()
    object ShowFloatPart : ProfileSwitchButtonAction()
    object NewDesign : ProfileSwitchButtonAction()
}
