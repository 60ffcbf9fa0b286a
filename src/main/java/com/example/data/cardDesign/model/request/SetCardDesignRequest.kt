/*
 * Body for card-set requests, mapped to snake_case keys; all three fields are required, including
 * the design id alongside the skip flag.
 */
package com.example.data.cardDesign.model.request

import com.google.gson.annotations.SerializedName

data class SetCardDesignRequest(
    @SerializedName("hash_pan")
    val hashPan: String,
    @SerializedName("skip_card_design")
    val skipCardDesign: Boolean,
    @SerializedName("card_design_id")
    val cardDesignId: String,
)
