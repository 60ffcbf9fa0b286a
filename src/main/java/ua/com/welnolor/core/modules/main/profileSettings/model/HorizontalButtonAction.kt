/*
 * Defines a closed hierarchy of tap actions for horizontal buttons, split into two sealed groups.
 * Every leaf is a stateless singleton object, so handlers can match with is checks or equality. A
 * when over either group is exhaustive without an else, and adding a leaf makes such whens fail to
 * compile until it is handled.
 */
package ua.com.welnolor.core.modules.main.profileSettings.model

import ua.com.welnolor.core.models.ButtonAction

sealed class HorizontalButtonAction : ButtonAction {

    /**
     * The group has fourteen objects, so an exhaustive when over it alone needs fourteen branches.
     */
    sealed class ProfileLongButtonAction : HorizontalButtonAction() {
        object Facebook : ProfileLongButtonAction()
        object Instagram : ProfileLongButtonAction()
        object Telegram : ProfileLongButtonAction()
        object YouTube : ProfileLongButtonAction()
        object Twitter : ProfileLongButtonAction()
        object Transfers : ProfileLongButtonAction()
        object PersonalData : ProfileLongButtonAction()
        object Theme : ProfileLongButtonAction()
        object TariffsAndRules : ProfileLongButtonAction()
        object Sound : ProfileLongButtonAction()
        object TextSize : ProfileLongButtonAction()
        object Language : ProfileLongButtonAction()
        object Feedback : ProfileLongButtonAction()
        object Exit : ProfileLongButtonAction()
    }

    /**
     * The group has seven objects, and none of them belongs to the other group.
     */
    sealed class SecuritySettingsCardButtonAction : HorizontalButtonAction() {
        object ATM : SecuritySettingsCardButtonAction()
        object Cardless : SecuritySettingsCardButtonAction()
        object TransferByPhone : SecuritySettingsCardButtonAction()
        object Internet : SecuritySettingsCardButtonAction()
        object MagneticTapes : SecuritySettingsCardButtonAction()
        object Devices : SecuritySettingsCardButtonAction()
        object Safe : SecuritySettingsCardButtonAction()
    }
}
