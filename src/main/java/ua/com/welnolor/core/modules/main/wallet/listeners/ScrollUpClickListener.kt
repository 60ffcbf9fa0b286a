/*
 * Parameterless callback that an implementer receives when a scroll-up control is clicked.
 */
package ua.com.welnolor.core.modules.main.wallet.listeners

interface ScrollUpClickListener {
    fun onScrollUpClicked()
}
