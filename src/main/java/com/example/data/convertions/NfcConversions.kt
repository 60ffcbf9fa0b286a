/*
 * Maps NFC payment responses to domain models. Token fields pass through unchanged. Null strings
 * in the pass and address responses become empty strings, and only the nested address object
 * itself can stay null.
 */
package com.example.data.convertions

import com.example.data.nfc.model.response.PayGetTokenResponse
import com.example.data.nfc.model.response.PayPassResponse
import com.example.data.nfc.model.response.UserAddressResponse
import com.example.domain.nfc.model.PayGetTokenModel
import com.example.domain.nfc.model.PayPassModel
import com.example.domain.nfc.model.UserAddressModel

fun PayGetTokenResponse.toDomain(): PayGetTokenModel = PayGetTokenModel(
    tokenRef = tokenRef,
    panRefId = panRefId,
)

fun PayPassResponse.toDomain(): PayPassModel = PayPassModel(
    opc = this.opc ?: "",
    userAddress = this.userAddress?.toDomain(),
)

/**
 * Every field falls back to an empty string, so an address with only a postalCode still yields a
 * full model with five blank fields.
 */
fun UserAddressResponse.toDomain(): UserAddressModel = UserAddressModel(
    address = this.address ?: "",
    administrativeArea = this.administrativeArea ?: "",
    locality = this.locality ?: "",
    name = this.name ?: "",
    phoneNumber = this.phoneNumber ?: "",
    postalCode = this.postalCode ?: "",
)
