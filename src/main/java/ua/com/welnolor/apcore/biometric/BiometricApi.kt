/*
 * Singleton facade that builds one AndroidBiometricProvider on first use and forwards key, cipher
 * and capability checks to it. It also stores two in-app biometric flags in the core shared
 * preferences. Biometrics count as ready only when the PIN flag is set and the session hash is
 * non-empty.
 */
package ua.com.welnolor.apcore.biometric

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.utils.SessionData

object BiometricApi {
    private var biometricProvider: BiometricProvider
    private const val FINGERPRINT_STATE_SHARED_KEY = "fingerprint_state_"
    private const val FINGERPRINT_STATE_SHARED_KEY_PIN = "fingerprint_state_pin_"

    init {

        biometricProvider = AndroidBiometricProvider(SecurityUtils.providesCipher(),SecurityUtils.providesKeystore(),SecurityUtils.providesKeyGenerator())
    }

    fun activateBiometric() = biometricProvider.activateBiometric()

    fun getCipher() = biometricProvider.getCipher()

    fun saveBiometricStateActivationInApp(isBiometricOn: Boolean) {
        // apply writes asynchronously, so this returns without waiting for the disk.
        CoreManager.getSharedPreferences().edit().putBoolean(FINGERPRINT_STATE_SHARED_KEY, isBiometricOn)
            .apply()
    }

    /**
     * Defaults to false when the flag was never saved.
     */
    fun isBiometricActivatedInAppPin(): Boolean = CoreManager.getSharedPreferences()
        .getBoolean(FINGERPRINT_STATE_SHARED_KEY_PIN, false)

    fun saveBiometricStateActivationInAppPin(isBiometricOn: Boolean) {
        CoreManager.getSharedPreferences().edit().putBoolean(
            FINGERPRINT_STATE_SHARED_KEY_PIN,
            isBiometricOn
        ).apply()
    }

    fun isBiometricFeatureEnabled() = biometricProvider.isBiometricFeatureEnabled()

    fun wasBiometricSettingsChange() = biometricProvider.wasBiometricSettingsChange()

    /**
     * For example, a true flag with an empty hash gives false, so identifyPin in BiometricAuth
     * shows no prompt.
     */
    fun isBiometricReadyToUse() = isBiometricActivatedInAppPin() && SessionData.getA24Hash().length > 0

}
