/*
 * Shows a biometric prompt bound to a cipher and, on success, passes the session hash to the
 * caller's callback. identifyPin prompts only when four checks all pass: the PIN flag and hash are
 * ready, the hardware is available, the user preference is on and the settings are unchanged.
 * identifyConfirm checks only hardware availability. Both call init before authenticate, which
 * needs the lateinit fields to be set. A true return means the prompt was launched, not that
 * authentication succeeded.
 */
package ua.com.welnolor.apcore.biometric

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.example.data.facade.SharedPreferencesProvider
import java.util.concurrent.Executor
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.utils.SessionData

class BiometricAuth(
    private val activity: FragmentActivity,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val biometricAuthCallback: BiometricAuthCallback?
) {

    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var executor: Executor

    fun identifyPin(): Boolean {
        if (BiometricApi.isBiometricReadyToUse()
            && BiometricApi.isBiometricFeatureEnabled()
            && sharedPreferencesProvider.useTouchId()
            && BiometricApi.wasBiometricSettingsChange().not()
        ) {

            // The hash is read when success fires, not when the prompt starts.
            init(getCallBack { SessionData.getA24Hash() })
            return authenticate()
        }
        return false
    }

    fun identifyConfirm(): Boolean {
        if (BiometricApi.isBiometricFeatureEnabled()) {
            init(getCallBack { SessionData.getA24Hash() })
            return authenticate()
        }
        return false
    }

    /**
     * Returns false without showing anything when getCipher yields null.
     */
    private fun authenticate(): Boolean {
        val cipher = BiometricApi.getCipher()
        return if (cipher != null) {
            biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
            true
        } else {
            false
        }
    }

    private fun init(callback: BiometricPrompt.AuthenticationCallback) {
        // Key creation runs on every init, before authenticate asks for the cipher.
        BiometricApi.activateBiometric()
        // Prompt callbacks run on the main thread.
        executor = ContextCompat.getMainExecutor(activity)
        biometricPrompt = BiometricPrompt(activity, executor, callback)
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(CoreManager.getString(R.string.biometric_title))
            .setSubtitle("")
            .setDescription(CoreManager.getString(R.string.fingerprint_description))
            .setNegativeButtonText(CoreManager.getString(R.string.fingerprint_cancel))
            .setConfirmationRequired(true)
            .build()
    }

    /**
     * Errors and success are forwarded to the optional callback, and failed attempts fall through
     * to the base class's empty handler.
     */
    private fun getCallBack(getPass: () -> (String)): SimpleBiometricAuthenticationCallback =
        object : SimpleBiometricAuthenticationCallback() {

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                biometricAuthCallback?.onAuthenticationError(errorCode, errString)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // isBiometric is always true because this path only follows a biometric prompt.
                biometricAuthCallback?.onSuccessAuth(getPass(), true)
            }
        }
}
