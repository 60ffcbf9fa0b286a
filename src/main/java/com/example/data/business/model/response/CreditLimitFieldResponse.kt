/*
 * Holds one name and value pair, both strings; CreditLimitFieldsResponse uses it for each of its
 * entries.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class CreditLimitFieldResponse(
    @SerializedName(value = "name") val name:String?,
    @SerializedName(value = "value") val value:String?
)
