/*
 * Result of NfcRepository.pass: an opc string plus an address that may be null.
 */
package com.example.domain.nfc.model

class PayPassModel(
    val opc: String,
    val userAddress: UserAddressModel?
)
