package com.example.core.crypto

import android.app.Application
import org.robolectric.annotation.Config
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.spongycastle.crypto.digests.SHA256Digest
import org.spongycastle.crypto.generators.PKCS5S2ParametersGenerator
import org.spongycastle.crypto.params.KeyParameter

/**
 * The secret goes out as AES/CBC/PKCS5 under a PBKDF2-SHA256 key (salt = sid, 65036 rounds,
 * 256 bits), Base64 without line breaks. The key is derived here on the other branch's path
 * (spongycastle), so the test also holds both paths to the same key.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreCryptoTest {

    @Test
    fun encryptAES_decryptsWithTheSidDerivedKeyAndGivenIv() {
        val sid = "a24-session-0001"
        val iv = "0123456789abcdef"
        val secret = "1234-secret-value-long-enough-to-span-several-blocks-of-sixteen"

        val encrypted = CoreCrypto.encryptAES(sid, secret, iv)

        assertFalse(encrypted.contains('\n'))
        val generator = PKCS5S2ParametersGenerator(SHA256Digest())
        generator.init(sid.toByteArray(), sid.toByteArray(), 65036)
        val key = (generator.generateDerivedMacParameters(256) as KeyParameter).key
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv.toByteArray()))
        assertEquals(secret, String(cipher.doFinal(Base64.getDecoder().decode(encrypted))))
    }
}
