/*
 * Deal part of a signing screen payload: an action, a key and a "pan_old" value.
 */
package com.example.data.info.model.response

import com.google.gson.annotations.SerializedName

data class SigningScreenDealResponse(
    @SerializedName("action")
    val action: String?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("pan_old")
    val panOld: String?
)
