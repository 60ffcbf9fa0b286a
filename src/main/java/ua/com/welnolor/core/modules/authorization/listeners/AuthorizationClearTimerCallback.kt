/*
 * Callback contract asking the implementer to recheck stopping a timer.
 */
package ua.com.welnolor.core.modules.authorization.listeners

interface AuthorizationClearTimerCallback {

    fun recheckStopTimer()

}
