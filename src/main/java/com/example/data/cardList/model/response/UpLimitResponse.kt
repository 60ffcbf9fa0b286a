/*
 * Gson model of up_limit: an up flag and new_limit as text, both nullable.
 */
package com.example.data.cardList.model.response

import com.google.gson.annotations.SerializedName

class UpLimitResponse(
    @SerializedName("up")
    val up: Boolean?,
    @SerializedName("new_limit")
    val newLimit: String?,
)
