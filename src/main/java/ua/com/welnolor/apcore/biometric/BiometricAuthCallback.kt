/*
 * Receives the session hash after a biometric success, or the prompt's error.
 */
package ua.com.welnolor.apcore.biometric

interface BiometricAuthCallback {
    fun onSuccessAuth(hash: String, isBiometric: Boolean)
    fun onAuthenticationError(errorCode: Int, errString: CharSequence)
}
