/*
 * Nested address object inside the pass response; it maps six snake_case JSON keys to nullable
 * properties, so a key absent from the JSON stays null.
 */
package com.example.data.nfc.model.response

import com.google.gson.annotations.SerializedName

class UserAddressResponse(
    @SerializedName("address")
    val address: String?,
    @SerializedName("administrative_area")
    val administrativeArea: String?,
    @SerializedName("locality")
    val locality: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("postal_code")
    val postalCode: String?
)
