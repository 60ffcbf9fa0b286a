/*
 * Gson body for emailing a card statement between dateFrom and dateTo; only hashPan may be null,
 * and action has a default.
 */
package com.example.data.commonwallet.model.request

import com.google.gson.annotations.SerializedName

data class SendCardStatementsToEmailRequest(
    @SerializedName("hash_pan") val hashPan: String?,
    @SerializedName("date_from") val dateFrom: String,
    @SerializedName("date_to") val dateTo: String,
    @SerializedName("email") val email: String,
    @SerializedName("action") val action: String = "send_card_statement_to_email"
)
