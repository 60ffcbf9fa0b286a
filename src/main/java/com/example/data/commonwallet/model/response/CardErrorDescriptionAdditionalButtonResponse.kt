/*
 * Gson model of one additional error-description button, with index as a nullable Int and the rest
 * as nullable Strings.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class CardErrorDescriptionAdditionalButtonResponse(
    @SerializedName("index")
    val index: Int?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("deep_link")
    val deepLink: String?
)
