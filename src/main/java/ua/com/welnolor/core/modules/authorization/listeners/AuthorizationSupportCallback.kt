package ua.com.welnolor.core.modules.authorization.listeners

/**
 * AuthOtpFragment shows the button in onStart and hides it in onStop.
 */
interface AuthorizationSupportCallback {

    /**
     * Hide main support button on authorization flow
     */
    fun hideSupportButton()

    /**
     * Show main support button on authorization flow
     */
    fun showSupportButton()
}
