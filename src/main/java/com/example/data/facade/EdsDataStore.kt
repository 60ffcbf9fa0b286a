/*
 * Declares suspend key calls: checking a key by id, fetching a template, confirming a master key
 * with a confirmRef, and registering a device key from JWS device data.
 */
package com.example.data.facade

import com.example.domain.eds.model.CheckKeyModel
import com.example.domain.eds.model.RegisterDeviceKeyModel
import com.example.domain.eds.model.RegisterKeyModel

interface EdsDataStore {

    suspend fun checkKey(keyId: String): CheckKeyModel

    suspend fun getTemplate(): RegisterKeyModel

    suspend fun confirmMasterKey(
        jwsDeviceData: String,
        confirmRef: String
    ): RegisterKeyModel

    suspend fun registerKey(jwsDeviceData: String): RegisterDeviceKeyModel

}
