/*
 * One ticket entry, used in the Sign2KsaRequest and StoreSignatureRequest lists, pairing an
 * attachment_id with a hash and a jws.
 */
package com.example.data.confirm.model.request

import com.google.gson.annotations.SerializedName

data class Sign2KsaTicketRequest(
    @SerializedName("attachment_id") val attachmentId: String?,
    @SerializedName("hash") val hash: String?,
    @SerializedName("jws") val jws: String?
)
