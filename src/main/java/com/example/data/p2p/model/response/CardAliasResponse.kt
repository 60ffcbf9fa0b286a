/*
 * Gson-mapped description of one card, used by P2pAliasResponse for both its main card and its
 * additional cards.
 */
package com.example.data.p2p.model.response

import com.google.gson.annotations.SerializedName

/**
 * All four fields are declared as non-null strings.
 */
data class CardAliasResponse(

    @SerializedName("design_id")
    val designId: String,

    @SerializedName("hash")
    val hash: String,

    @SerializedName("mask")
    val mask: String,

    @SerializedName("name")
    val name: String,

    )
