package ua.com.welnolor.apcore.biometric

import androidx.biometric.BiometricPrompt

/**
 * No-op defaults so subclasses override only the events they need; failed attempts are ignored.
 */
abstract class SimpleBiometricAuthenticationCallback : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        //Currently we don't handle it
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        //Currently we don't handle it
    }

    override fun onAuthenticationFailed() {
        //Currently we don't handle it
    }
}
