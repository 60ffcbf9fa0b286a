/*
 * Gson fills this from a JSON reply holding a payment id and two commission values, each left null
 * when its key is absent.
 */
package com.example.data.p2p.model.response

import com.google.gson.annotations.SerializedName

data class R2pConstructorResponse(
    @SerializedName("payment_id")
    val paymentId: String?,
    @SerializedName("comissA")
    val comissA: String?,
    @SerializedName("comissB")
    val comissB: String?
)
