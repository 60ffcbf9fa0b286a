package com.example.data.security.legacynimbus

import com.nimbusds.jose.JWSHeader
import com.nimbusds.jose.JWSSigner
import com.nimbusds.jose.JWSAlgorithm
import com.nimbusds.jose.crypto.impl.ECDSA
import com.nimbusds.jose.crypto.impl.ECDSAProvider
import com.nimbusds.jose.util.Base64URL
import java.security.PrivateKey
import java.security.Signature
import java.security.interfaces.ECKey

/**
 * ES256 signer for a key that may live in the Android key store: such a key is an [ECKey] and a
 * [PrivateKey] but not an ECPrivateKey, so the key's own provider signs, and the DER signature is
 * turned into the R || S form that JWS wants.
 */
class ABECDSASigner(private val privateKey: ECKey) : ECDSAProvider(JWSAlgorithm.ES256), JWSSigner {

    override fun sign(header: JWSHeader, signingInput: ByteArray): Base64URL {
        val signature = Signature.getInstance(SIGNATURE_ALGORITHM)
        signature.initSign(privateKey as PrivateKey)
        signature.update(signingInput)
        val der = signature.sign()
        val length = ECDSA.getSignatureByteArrayLength(header.algorithm)
        return Base64URL.encode(ECDSA.transcodeSignatureToConcat(der, length))
    }

    private companion object {
        const val SIGNATURE_ALGORITHM = "SHA256withECDSA"
    }
}
