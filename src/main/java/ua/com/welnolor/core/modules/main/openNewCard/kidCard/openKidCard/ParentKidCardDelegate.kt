/*
 * Event callback that reports whether the confirm action should be enabled.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard

import ua.com.welnolor.core.modules.main.openNewCard.kidCard.BaseEvent

interface ParentKidCardDelegate : BaseEvent {
    fun isEnableConfirm(isEnable: Boolean)
}
