/*
 * Gson-mapped reply made of nullable strings taken from the keys reciever, request_amount,
 * request_comment and pan_b.
 */
package com.example.data.p2p.model.response

import com.google.gson.annotations.SerializedName

/**
 * requestAmount is kept as a string, so any arithmetic on it needs a parse first.
 */
data class GetR2pResponse(
    @SerializedName("reciever")
    val reciever: String?,
    @SerializedName("request_amount")
    val requestAmount: String?,
    @SerializedName("request_comment")
    val requestComment: String?,
    @SerializedName("pan_b")
    val panB: String?,
)
