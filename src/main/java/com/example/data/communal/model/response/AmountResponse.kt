/*
 * Gson model holding one nullable total commission, kept as text.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

data class AmountResponse(
    @SerializedName("totalCommission") val totalCommission: String?,
)
