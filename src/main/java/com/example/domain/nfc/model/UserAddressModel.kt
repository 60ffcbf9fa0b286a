/*
 * Six address strings, carried as the nullable userAddress of PayPassModel.
 */
package com.example.domain.nfc.model

class UserAddressModel(
    val address: String,
    val administrativeArea: String,
    val locality: String,
    val name: String,
    val phoneNumber: String,
    val postalCode: String
)
