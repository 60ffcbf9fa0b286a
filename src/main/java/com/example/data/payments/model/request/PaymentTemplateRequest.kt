/*
 * Request body for adding a template. Type defaults to p2p_out and action to add, so callers
 * normally set only name, receiver_pan and hash_pan.
 */
package com.example.data.payments.model.request

import com.google.gson.annotations.SerializedName

data class PaymentTemplateRequest(
    @SerializedName("name")
    val name: String?,
    @SerializedName("receiver_pan")
    val receiverPan: String?,
    @SerializedName("hash_pan")
    val hashPan: String?,
    @SerializedName("type")
    val type: String = "p2p_out",
    @SerializedName("action")
    val action: String = "add"
)
