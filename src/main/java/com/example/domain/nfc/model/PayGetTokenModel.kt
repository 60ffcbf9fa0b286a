/*
 * Holds the two reference strings that NfcRepository.getToken returns.
 */
package com.example.domain.nfc.model

class PayGetTokenModel(
    val tokenRef: String,
    val panRefId: String
)
