/*
 * Implements BiometricProvider over an injected cipher, key store and key generator, and hands key
 * creation and cipher initialisation to SecurityUtils. getCipher returns the same cipher instance,
 * but only after initCipher succeeds. A failed initCipher is reported as a change in biometric
 * settings.
 */
package ua.com.welnolor.apcore.biometric

import androidx.biometric.BiometricManager
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import ua.com.welnolor.core.modules.application.ApplicationA24

class AndroidBiometricProvider(
    private val cipher: Cipher,
    private val keyStore: KeyStore,
    private val keyGenerator: KeyGenerator
) : BiometricProvider {
    private var biometricManager = BiometricManager.from(ApplicationA24.getInstance())
    override fun activateBiometric() {
        SecurityUtils.createKey(keyStore, keyGenerator)
    }

    override fun getCipher(): Cipher? {
        return if (SecurityUtils.initCipher(keyStore, cipher)) {
            cipher
        } else {
            null
        }
    }

    override fun wasBiometricSettingsChange(): Boolean {
        return !SecurityUtils.initCipher(keyStore, cipher)
    }

    override fun isBiometricFeatureEnabled(): Boolean {
        // Weak biometrics are accepted; any status other than BIOMETRIC_SUCCESS gives false.
        return biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_WEAK
        ) == BiometricManager.BIOMETRIC_SUCCESS
    }
}
