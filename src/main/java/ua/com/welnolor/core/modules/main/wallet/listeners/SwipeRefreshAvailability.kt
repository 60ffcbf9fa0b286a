/*
 * Callback whose Boolean argument switches swipe-to-refresh on (true) or off (false).
 */
package ua.com.welnolor.core.modules.main.wallet.listeners

interface SwipeRefreshAvailability {
    fun updateSwipeRefreshAvailability(enable: Boolean)
}
