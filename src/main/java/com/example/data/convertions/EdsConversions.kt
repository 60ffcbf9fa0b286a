/*
 * Maps the key-registration and key-check network responses onto domain models field for field,
 * adding no defaults, so nullable response fields stay nullable.
 */
package com.example.data.convertions

import com.example.data.eds.model.response.CheckKeyResponse
import com.example.data.eds.model.response.RegisterDeviceKeyResponse
import com.example.data.eds.model.response.RegisterKeyResponse
import com.example.domain.eds.model.CheckKeyModel
import com.example.domain.eds.model.RegisterDeviceKeyModel
import com.example.domain.eds.model.RegisterKeyModel

fun RegisterKeyResponse.toRegisterKeyModel() = RegisterKeyModel(
    keyId = this.keyId,
    message = this.message,
    reference = this.reference,
    shortURL = this.shortURL
)

fun RegisterDeviceKeyResponse.toDomain(): RegisterDeviceKeyModel {
    return RegisterDeviceKeyModel(
        keyId = this.keyId
    )
}

/**
 * The domain model is built from the validity flag alone.
 */
fun CheckKeyResponse.toCheckKeyModel() =
    CheckKeyModel(
        isValid = this.isValid,
    )
