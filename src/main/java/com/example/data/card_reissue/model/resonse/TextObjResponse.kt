/*
 * Gson model for a block of texts: title, header, body, subBody and button label, each nullable.
 */
package com.example.data.card_reissue.model.resonse

import com.google.gson.annotations.SerializedName

data class TextObjResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("header") val header: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("subBody") val subBody: String?,
    @SerializedName("button") val button: String?,
)
