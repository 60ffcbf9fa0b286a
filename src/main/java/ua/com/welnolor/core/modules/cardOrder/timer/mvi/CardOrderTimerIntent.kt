/*
 * User actions: a back press, or a button click whose action string may be null.
 */
package ua.com.welnolor.core.modules.cardOrder.timer.mvi

sealed interface CardOrderTimerIntent {
    data object BackClick : CardOrderTimerIntent
    data class BtnClick(val action: String?) : CardOrderTimerIntent
}
