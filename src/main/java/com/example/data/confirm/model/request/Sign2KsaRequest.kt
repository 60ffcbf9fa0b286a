/*
 * Request body sending pk with a list of Sign2KsaTicketRequest entries, each serialized as a
 * nested JSON object under tickets.
 */
package com.example.data.confirm.model.request

import com.google.gson.annotations.SerializedName

data class Sign2KsaRequest(
    @SerializedName("action") val action: String?,
    @SerializedName("confirmRef") val confirmRef: String?,
    @SerializedName("pk") val pk: String?,
    @SerializedName("tickets") val tickets: List<Sign2KsaTicketRequest>?
)
