/*
 * Receives keyboard open or closed changes from the global layout listener.
 */
package ua.com.welnolor.utils.keyboard.keyboardState

internal interface KeyboardStateEventListener {
    fun onVisibilityChanged(isOpen: Boolean)
}
