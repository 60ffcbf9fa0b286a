/*
 * Models one button in a tree that Gson reads from JSON. Child buttons arrive either directly in
 * innerButtons or grouped in blocks whose entries are again InnerButtonResponse, so the data sets
 * how deep the nesting goes.
 */
package com.example.data.more.model.response

import com.google.gson.annotations.SerializedName

data class InnerButtonResponse(
    @SerializedName("url") val url: ButtonURLResponse?,
    @SerializedName("index") val index: Int?,
    @SerializedName("buttonName") val buttonName: String?,
    @SerializedName("key") val key: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("innerButtons") val innerButtons: List<InnerButtonResponse>?,
    @SerializedName("blocks") val blocks: List<CategoryInnerButtonsResponse>?
)
