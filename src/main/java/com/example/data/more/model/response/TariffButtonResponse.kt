/*
 * Gson model of one tariff button: its link, position, label, key and description, plus nested
 * inner buttons and grouped blocks.
 */
package com.example.data.more.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves absent JSON keys null.
 */
data class TariffButtonResponse(
    @SerializedName("url")
    val url: ButtonURLResponse?,
    @SerializedName("index")
    val index: Int?,
    @SerializedName("buttonName")
    val buttonName: String?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("innerButtons")
    val innerButtons: List<InnerButtonResponse>?,
    @SerializedName("blocks")
    val blocks: List<CategoryInnerButtonsResponse>?
)
