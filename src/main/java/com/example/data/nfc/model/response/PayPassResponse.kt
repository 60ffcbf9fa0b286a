/*
 * Response carrying an opc string and an optional nested user address.
 */
package com.example.data.nfc.model.response

import com.google.gson.annotations.SerializedName

class PayPassResponse(
    @SerializedName("opc")
    val opc: String?,
    @SerializedName("user_address")
    val userAddress: UserAddressResponse?
)
