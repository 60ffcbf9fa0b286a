/*
 * Gson request body whose only field, action, defaults to "getLink".
 */
package com.example.data.more.model.request

import com.google.gson.annotations.SerializedName

data class LimitLinkRequest(
    @SerializedName("action")
    val action: String = "getLink"
)
