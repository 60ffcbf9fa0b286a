package ua.com.welnolor.apcore.biometric

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * The Android Keystore key behind the biometric login: an AES key that needs the user's
 * authentication and stops working once a new biometric is enrolled.
 */
object SecurityUtils {

    private const val ANDROID_KEY_STORE = "AndroidKeyStore"
    private const val KEY_NAME = "biometric_key"

    fun providesKeystore(): KeyStore = KeyStore.getInstance(ANDROID_KEY_STORE)

    fun providesKeyGenerator(): KeyGenerator =
        KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)

    fun providesCipher(): Cipher = Cipher.getInstance(
        KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" +
            KeyProperties.ENCRYPTION_PADDING_PKCS7
    )

    /**
     * Makes (or replaces) the key.
     */
    fun createKey(keyStore: KeyStore, keyGenerator: KeyGenerator) {
        keyStore.load(null)
        keyGenerator.init(
            KeyGenParameterSpec.Builder(
                KEY_NAME,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setInvalidatedByBiometricEnrollment(true)
                .build()
        )
        keyGenerator.generateKey()
    }

    /**
     * Prepares [cipher] with the key. False when there is no key or it was invalidated (a new
     * biometric was enrolled or the screen lock was removed).
     */
    fun initCipher(keyStore: KeyStore, cipher: Cipher): Boolean = try {
        keyStore.load(null)
        val key = keyStore.getKey(KEY_NAME, null) as? SecretKey
        if (key == null) {
            false
        } else {
            cipher.init(Cipher.ENCRYPT_MODE, key)
            true
        }
    } catch (e: Exception) {
        false
    }
}
