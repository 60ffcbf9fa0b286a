/*
 * Gson model whose only field, create, arrives as a nullable string.
 */
package com.example.data.card_reissue.model.resonse

import com.google.gson.annotations.SerializedName

data class SuccessResponse(
    @SerializedName("create") val create: String?
)
