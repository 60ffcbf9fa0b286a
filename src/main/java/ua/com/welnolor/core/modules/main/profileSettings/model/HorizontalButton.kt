package ua.com.welnolor.core.modules.main.profileSettings.model

import ua.com.welnolor.core.models.ButtonData

abstract class HorizontalButton : ButtonData() {
    /**
     * Typed as HorizontalButtonAction, alongside the action member that ButtonData declares.
     */
    abstract val action_2: HorizontalButtonAction
    abstract val endImage: Int?
}
