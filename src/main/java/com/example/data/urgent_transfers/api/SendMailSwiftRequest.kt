/*
 * Same shape as SendMailRequest, differing only in the default action send_email_swift; both reuse
 * SendMailResults.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

data class SendMailSwiftRequest(
    @SerializedName("action")
    val action: String = "send_email_swift",

    @SerializedName("actClient")
    val actClient: String = "ARCHIVE",

    @SerializedName("results")
    val results: SendMailResults
)
