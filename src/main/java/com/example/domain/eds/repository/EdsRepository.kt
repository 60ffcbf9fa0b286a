/*
 * Declares suspending key calls: registerKey and confirmMasterKey send a device data string,
 * confirmMasterKey with a confirmation reference, and checkKey sends a key id.
 */
package com.example.domain.eds.repository

import com.example.domain.eds.model.CheckKeyModel
import com.example.domain.eds.model.RegisterDeviceKeyModel
import com.example.domain.eds.model.RegisterKeyModel

interface EdsRepository {

    suspend fun registerKey(
        jwsDeviceData: String
    ): RegisterDeviceKeyModel

    suspend fun checkKey(
        keyId: String
    ): CheckKeyModel

    suspend fun confirmMasterKey(
        jwsDeviceData: String,
        confirmRef: String
    ): RegisterKeyModel

    suspend fun getTemplate(): RegisterKeyModel
}
