/*
 * Request body holding an action string and an optional hash_pan value.
 */
package com.example.data.nfc.model.request

import com.google.gson.annotations.SerializedName

data class ClickToPayChangeStatusRequest(
    @SerializedName("action")
    val action: String,
    @SerializedName("hash_pan")
    val hashPan: String?,
)
