package ua.com.welnolor.core.modules.main.profileSettings.model

import ua.com.welnolor.core.models.ButtonData

abstract class HorizontalButton : ButtonData() {
    /**
     * Narrows the action that ButtonData declares to HorizontalButtonAction.
     */
    abstract override val action: HorizontalButtonAction
    abstract val endImage: Int?
}
