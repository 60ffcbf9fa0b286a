/*
 * Gson model for the nested data object, carrying only a nullable message.
 */
package com.example.data.card_reissue.model.resonse

import com.google.gson.annotations.SerializedName

data class ResultResponseData(
    @SerializedName("message") val message: String?,
)
