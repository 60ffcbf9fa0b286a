/*
 * Request body with action defaulting to sendEmail and actClient to ARCHIVE, wrapping reference
 * and email text.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

data class SendMailRequest(
    @SerializedName("action")
    val action: String = "sendEmail",

    @SerializedName("actClient")
    val actClient: String = "ARCHIVE",

    @SerializedName("results")
    val results: SendMailResults
)
