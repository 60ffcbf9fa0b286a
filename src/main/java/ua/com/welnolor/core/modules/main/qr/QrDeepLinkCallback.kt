/*
 * Declares a single no-argument callback, sendQrDeepLink, for implementers.
 */
package ua.com.welnolor.core.modules.main.qr

interface QrDeepLinkCallback {
    fun sendQrDeepLink()
}
