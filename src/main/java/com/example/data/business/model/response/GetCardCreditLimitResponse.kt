/*
 * Gson-deserialized card credit limit reply; every field is nullable, so absent JSON keys stay
 * null.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class GetCardCreditLimitResponse(
    @SerializedName("fields") val fields: CreditLimitFieldsResponse?,
    @SerializedName("hash_pan") val hashPan: String?,
    @SerializedName("max_limit") val maxLimit: Int?,
)
