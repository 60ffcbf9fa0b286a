/*
 * Gson response item with action, alias, name, index and visibility; each field stays null when
 * its JSON key is absent.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class GreenCardResponse(
    @SerializedName("action") val action: String?,
    @SerializedName("alias") val alias: String?,
    @SerializedName("index") val index: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("visible") val visible: Boolean?
)
