/*
 * Gson model for one position entry, where price, count and discount parse as doubles, so
 * fractional counts survive; the JSON key count_type maps to countType, and every field is null
 * when its key is missing.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class PositionsResponse(
    @SerializedName("sort")  val sort     : Int?,
    @SerializedName("name" ) val name     : String?,
    @SerializedName("price") val price    : Double?,
    @SerializedName("count") val count    : Double?,
    @SerializedName("count_type") val countType: String?,
    @SerializedName("discount" ) val discount : Double?
)
