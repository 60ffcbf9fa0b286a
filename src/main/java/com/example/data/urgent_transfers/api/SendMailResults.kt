/*
 * Results payload with a reference; the body property serializes under the JSON key Email.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

data class SendMailResults(
    @SerializedName("Reference")
    val reference: String,

    @SerializedName("Email")
    val body: String
)
