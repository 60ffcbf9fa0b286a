/*
 * Callback contract that takes a height as a Float percent, plus a separate parameterless layout
 * update.
 */
package ua.com.welnolor.core.modules.main.wallet.listeners

interface ChangeCardHeightListener {
    fun onChangeCardHeight(percent: Float)
    fun updateLayoutParams()
}
