/*
 * Groups key creation, cipher access and biometric availability checks behind one interface.
 */
package ua.com.welnolor.apcore.biometric

import javax.crypto.Cipher

interface BiometricProvider {
    fun activateBiometric()
    fun getCipher(): Cipher?
    fun wasBiometricSettingsChange(): Boolean
    fun isBiometricFeatureEnabled(): Boolean
}
