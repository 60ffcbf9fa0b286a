/*
 * Creates an EC P-256 key pair in the Android keystore under one fixed alias and signs compact
 * ES256 JWS tokens with it. createEcKeyAndGetPublic generates the pair, returns a JWS whose header
 * carries the public key as a JWK, and stores that token through prefs. An id passed to saveKey is
 * then used as the kid header by sign. getIdOfKey and isKeyValid report a key only when both the
 * stored id and the keystore entry exist, and both sign overloads need that entry to be present.
 */
package com.example.data.security.manager

import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.security.legacynimbus.ABECDSASigner
import com.google.gson.Gson
import com.nimbusds.jose.JWSAlgorithm
import com.nimbusds.jose.JWSHeader
import com.nimbusds.jose.JWSObject
import com.nimbusds.jose.Payload
import com.nimbusds.jose.jwk.Curve
import java.math.BigInteger
import java.security.KeyStore
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.interfaces.ECKey
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.util.Calendar
import java.util.HashMap
import javax.security.auth.x500.X500Principal

/**
 * An implementation of the [SecurityManager] to handle the cryptographic needs of the application.
 *
 * This class abstracts the logic for key generation, signing, and validation.
 * It manages the entire lifecycle of the cryptographic keys, including their creation
 * and status verification. It uses the [SharedPreferencesProvider] to persist and
 * retrieve the ID of the signing key and uses the [ABECDSASigner] to perform the
 * JWS signing operations.
 *
 * @param prefs The provider for storing and retrieving the key ID.
 * @param gson The Gson instance used for serializing payloads.
 */
class SecurityManagerImpl(
    private val context: Context,
    private val prefs: SharedPreferencesProvider,
    private val gson: Gson
) : SecurityManager {

    /**
     * Returns the stored id only while the keystore still holds a private key under the alias, so
     * a saved id is hidden once the entry is gone.
     */
    override fun getIdOfKey(): String? {
        val keyId = prefs.getKeyId()
        return if (keyId != null && getKeyPresent()) keyId else null
    }

    /**
     * Any failure in generation, signing or storing is caught and turned into null. putPKey runs
     * only after serialization succeeds.
     */
    override fun createEcKeyAndGetPublic(payload: HashMap<String, Any>): String? {
        return try {
            val keyStore = KeyStore.getInstance(KEYSTORE).apply { load(null) }

            val startDate = Calendar.getInstance()
            // The self-signed certificate is valid from now until one year later.
            val endDate = Calendar.getInstance().apply {
                add(Calendar.YEAR, 1)
            }

            // The spec names the pair by the alias, sets the EC type and the P-256 curve, and uses
            // the alias as the certificate's common name.
            val keyPairGeneratorSpec = KeyPairGeneratorSpec.Builder(context)
                .setAlias(KEYSTORE_KEY)
                .setKeyType(KeyProperties.KEY_ALGORITHM_EC)
                .setAlgorithmParameterSpec(ECGenParameterSpec("P-256"))
                .setSubject(X500Principal("CN=$KEYSTORE_KEY"))
                .setSerialNumber(BigInteger.valueOf(123456789))
                .setStartDate(startDate.time)
                .setEndDate(endDate.time)
                .build()

            val keyPairGenerator = KeyPairGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_EC,
                KEYSTORE
            ).apply {
                initialize(keyPairGeneratorSpec)
            }

            val keyPair = keyPairGenerator.generateKeyPair()
            val publicKey = keyPair.public as ECPublicKey
            val privateKey = keyPair.private as ECKey

            val payloadStr = gson.toJson(payload)
            val signer = ABECDSASigner(privateKey)
            // The public half goes into the header as a JWK, so the token can be verified without
            // a key registered beforehand.
            val jwk = com.nimbusds.jose.jwk.ECKey.Builder(Curve.P_256, publicKey).build()
            val jwsObject = JWSObject(
                JWSHeader.Builder(JWSAlgorithm.ES256)
                    .jwk(jwk)
                    .build(),
                Payload(payloadStr)
            ).apply {
                sign(signer)
            }

            // The compact JWS string is both passed to putPKey and returned.
            jwsObject.serialize()?.also(prefs::putPKey)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * True only when getIdOfKey returns a non-empty id, which needs both a saved id and a keystore
     * entry.
     */
    override fun isKeyValid(): Boolean = !getIdOfKey().isNullOrEmpty()

    /**
     * The saved id becomes the kid header in sign and is checked by getIdOfKey.
     */
    override fun saveKey(keyId: String) = prefs.putKeyId(keyId)

    /**
     * Hashes the bytes with pdfHash and signs the resulting text as the hash claim.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun sign(data: ByteArray): String = sign(pdfHash(data))

    override fun sign(hash: String): String {
        // iat is in whole seconds; for example, 12_345_678 ms becomes 12_345 through integer
        // division.
        val payload = hashMapOf(
            "iat" to System.currentTimeMillis() / 1000,
            "hash" to hash
        )

        val keyStore = KeyStore.getInstance(KEYSTORE).apply { load(null) }

        // From API 28 the key is read with getKey; older versions go through the PrivateKeyEntry.
        // Neither cast is guarded, so a missing key throws out of sign instead of producing a
        // token, and isKeyValid reports that case beforehand.
        val privateKey = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            keyStore.getKey(KEYSTORE_KEY, null) as ECKey
        } else {
            val keyEntry = keyStore.getEntry(KEYSTORE_KEY, null) as KeyStore.PrivateKeyEntry
            keyEntry.privateKey as ECKey
        }

        val payloadStr = gson.toJson(payload)
        val signer = ABECDSASigner(privateKey)

        // The header names the key by the id from saveKey. Unlike the token from
        // createEcKeyAndGetPublic, it carries no JWK.
        val jwsObject = JWSObject(
            JWSHeader.Builder(JWSAlgorithm.ES256)
                .keyID(prefs.getKeyId())
                .build(),
            Payload(payloadStr)
        )
        jwsObject.sign(signer)
        return jwsObject.serialize()
    }

    @Throws(NoSuchAlgorithmException::class)
    private fun pdfHash(data: ByteArray): String {
        val messageDigest = MessageDigest.getInstance("SHA-256")
        val hash = messageDigest.digest(data)
        // URL_SAFE without NO_WRAP or NO_PADDING turns the 32-byte digest into 44 characters
        // ending in one '=' pad, followed by a line break.
        return Base64.encodeToString(hash, Base64.URL_SAFE)
    }

    /**
     * Uses the same version split as sign, but any exception or an entry that is not a private key
     * yields false instead of throwing.
     */
    private fun getKeyPresent(): Boolean {
        val keyStore = KeyStore.getInstance(KEYSTORE).apply {
            load(null)
        }
        val key = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                keyStore.getKey(KEYSTORE_KEY, null)
            } catch (e: Exception) {
                null
            }
        } else {
            try {
                val keyEntry = keyStore.getEntry(KEYSTORE_KEY, null) as? KeyStore.PrivateKeyEntry
                keyEntry?.privateKey
            } catch (e: Exception) {
                null
            }
        }
        return key != null
    }

    companion object {
        /**
         * KEYSTORE_KEY is the single alias shared by generation, signing and the presence check,
         * so each new pair is created under that same alias.
         */
        private const val KEYSTORE = "AndroidKeyStore"
        private const val KEYSTORE_KEY = "keystoreKey"
    }
}
