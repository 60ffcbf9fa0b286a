/*
 * Handle returned by registration; calling unregister stops keyboard-state callbacks.
 */
package ua.com.welnolor.utils.keyboard.keyboardState

fun interface KeyboardUnregisterEvent {
    fun unregister()
}
