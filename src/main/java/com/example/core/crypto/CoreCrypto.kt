/*
 * Encrypts a string with AES in CBC mode and PKCS5 padding and returns the ciphertext as
 * single-line Base64. The AES key comes from sid alone, which initKey uses as both the password
 * and the salt.
 */
package com.example.core.crypto

import android.os.Build
import android.util.Base64

import java.security.spec.InvalidKeySpecException
import java.security.NoSuchAlgorithmException

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

import org.spongycastle.crypto.digests.SHA256Digest
import org.spongycastle.crypto.generators.PKCS5S2ParametersGenerator
import org.spongycastle.crypto.params.KeyParameter

internal object CoreCrypto {
    fun encryptAES(
        sid: String,
        secretStr: String,
        iVector: String
    ): String {
        val sKeyBytes = initKey(sid)
        val sKey: SecretKey = SecretKeySpec(sKeyBytes, "AES")
        // AES in CBC mode needs a 16-byte IV, so iVector must encode to exactly 16 bytes, or
        // cipher.init throws.
        val ivParameterSpec = IvParameterSpec(iVector.toByteArray())

        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, sKey, ivParameterSpec)
        return Base64.encodeToString(cipher.doFinal(secretStr.toByteArray()), Base64.NO_WRAP)
    }

    /**
     * Both branches run PBKDF2 with HMAC-SHA256, 65036 iterations and a 256-bit output, so the key
     * is 32 bytes and the cipher is AES-256.
     */
    @Throws(InvalidKeySpecException::class, NoSuchAlgorithmException::class)
    private fun initKey(sid: String): ByteArray {
        // PBKDF2WithHmacSHA256 is requested from the platform only on API 26 and later, and older
        // devices use the SpongyCastle generator.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256") // Use SHA-256
            factory
                .generateSecret(
                    PBEKeySpec(
                        sid.toCharArray(),
                        sid.toByteArray(),
                        65036,
                        256
                    )
                ) // 256 bits key
                .encoded
        } else {
            val generator = PKCS5S2ParametersGenerator(SHA256Digest())
            generator.init(
                sid.toByteArray(),
                sid.toByteArray(),
                65036
            )

            (generator.generateDerivedMacParameters(256) as KeyParameter).key
        }
    }
}
