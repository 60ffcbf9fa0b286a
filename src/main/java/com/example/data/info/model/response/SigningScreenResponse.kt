/*
 * Signing screen payload from Gson: a nested SigningScreenDealResponse plus its own action and
 * key, an expire number and a priority.
 */
package com.example.data.info.model.response

import com.google.gson.annotations.SerializedName

data class SigningScreenResponse(
    @SerializedName("deal")
    val deal: SigningScreenDealResponse?,
    @SerializedName("expire")
    val expire: Int?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("action")
    val action: String?,
    @SerializedName("priority")
    val priority: Int?
)
