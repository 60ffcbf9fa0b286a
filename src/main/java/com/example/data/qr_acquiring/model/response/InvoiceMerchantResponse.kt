/*
 * Carries a merchant's name and communicationUuid, parsed by Gson from the "merchant" object of an
 * invoice status reply.
 */
package com.example.data.qr_acquiring.model.response

import com.google.gson.annotations.SerializedName

data class InvoiceMerchantResponse(
    @SerializedName("communicationUuid")
    val communicationUuid: String?,
    @SerializedName("name")
    val name: String?,
)
