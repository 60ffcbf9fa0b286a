/*
 * One entry of the requisites fields list; Gson leaves any absent key null.
 */
package com.example.data.cardRequsits.model.response

import com.google.gson.annotations.SerializedName

data class FieldsResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("index") val index: Int?
)
