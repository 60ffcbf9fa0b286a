/*
 * Request body that Gson serializes under the annotated keys, so hashPan is sent as hash_pan;
 * action defaults to startConfirm.
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

/**
 * virtCardFlag is the only non-null field; the others may be null.
 */
data class StartConfirmRequest(
    @SerializedName("action")
    val action: String = "startConfirm",

    @SerializedName("amount")
    val amount: String?,

    @SerializedName("hash_pan")
    val hashPan: String?,

    @SerializedName("orderId")
    val orderId: String?,

    @SerializedName("term")
    val term: String?,

    @SerializedName("virtCardFlag")
    val virtCardFlag: Boolean
)
