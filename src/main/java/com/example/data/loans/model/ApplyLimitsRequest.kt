/*
 * Gson request body that sets new card and part-payment limits. Action has a default, so callers
 * pass only hashPan and both limits.
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

data class ApplyLimitsRequest(
    @SerializedName("action") val action: String = "apply_transfer_limits",
    @SerializedName("hash_pan") val hashPan: String?,
    @SerializedName("new_limit_card") val newLimitCard: Int,
    @SerializedName("new_limit_part_payment") val newLimitPartPayment: Int
)
