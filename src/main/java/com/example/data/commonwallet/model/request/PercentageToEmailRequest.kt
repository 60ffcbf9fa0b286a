/*
 * Gson request body for the accrued_interest_to_email action, sending interest from dateFrom to
 * email for a hashPan.
 */
package com.example.data.commonwallet.model.request

import com.google.gson.annotations.SerializedName

data class PercentageToEmailRequest(
    @SerializedName("action") val action: String = "accrued_interest_to_email",
    @SerializedName("date_from") val dateFrom: String?,
    @SerializedName("hash_pan") val hashPan: String?,
    @SerializedName("email") val email: String?
)
