/*
 * Reuses the Sign2KsaTicketRequest shape, but the tickets property is serialized under the JSON
 * key store_data, not tickets.
 */
package com.example.data.confirm.model.request

import com.google.gson.annotations.SerializedName

data class StoreSignatureRequest(
    @SerializedName("action") val action: String?,
    @SerializedName("confirmRef") val confirmRef: String?,
    @SerializedName("store_data") val tickets: List<Sign2KsaTicketRequest>?
)
