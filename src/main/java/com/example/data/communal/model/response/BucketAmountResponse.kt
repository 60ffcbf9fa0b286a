/*
 * Gson-mapped totals for a bucket: commission and sum, either possibly absent.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

data class BucketAmountResponse(
    @SerializedName("totalCommission") val totalСommission: Double?,
    @SerializedName("totalSum") val totalSum: Double?
)
