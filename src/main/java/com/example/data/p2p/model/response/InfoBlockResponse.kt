/*
 * Gson-mapped pair of text and icon, where either may be null.
 */
package com.example.data.p2p.model.response

import com.google.gson.annotations.SerializedName

data class InfoBlockResponse(
    @SerializedName("text")
    val text: String?,

    @SerializedName("icon")
    val icon: String?,
)
