/*
 * Repeats the repository's four key calls and adds saveData. saveData takes a sid, a value, a
 * SaveSecretType and an iVector string, and returns the SaveSecretModel produced by saving the
 * secret.
 */
package com.example.domain.eds.usecase

import com.example.domain.eds.model.CheckKeyModel
import com.example.domain.eds.model.RegisterDeviceKeyModel
import com.example.domain.eds.model.RegisterKeyModel
import com.example.domain.secret.model.SaveSecretModel
import com.example.domain.secret.model.SaveSecretType

interface EdsUseCase {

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

    suspend fun saveData(
        sid: String,
        value: String,
        type: SaveSecretType,
        iVector: String
    ): SaveSecretModel
}
