/*
 * Contract for the device signing key: creating it, storing its id, checking that it exists, and
 * signing raw data or a ready-made hash.
 */
package com.example.data.security.manager

import java.security.NoSuchAlgorithmException
import java.util.HashMap

interface SecurityManager {

    @Throws(NoSuchAlgorithmException::class)
    fun sign(data: ByteArray): String
    fun saveKey(keyId: String)
    fun createEcKeyAndGetPublic(payload: HashMap<String, Any>): String?
    fun isKeyValid(): Boolean
    fun sign(hash: String): String
    fun getIdOfKey(): String?
}
