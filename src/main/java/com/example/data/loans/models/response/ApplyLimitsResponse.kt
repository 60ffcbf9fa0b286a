/*
 * Holds the JSON reply to a limits request, read by Gson through the SerializedName keys; every
 * field is nullable, so a missing key leaves null.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

/**
 * show_animation and both final limits arrive as strings, not as flags or numbers.
 */
data class ApplyLimitsResponse(
    @SerializedName("timeout") val timeout: Boolean?,
    @SerializedName("message") val message: String?,
    @SerializedName("sub_message") val subMessage: String?,
    @SerializedName("final_limit_card") val finalLimitCard: String?,
    @SerializedName("show_animation") val showAnimation: String?,
    @SerializedName("final_limit_part_payment") val finalLimitPartPayment: String?

)
