/*
 * Body for card-get requests; theme and designId default to null, so callers may supply only
 * hashPan.
 */
package com.example.data.cardDesign.model.request

import com.google.gson.annotations.SerializedName

data class GetCardDesignRequest(
    @SerializedName("hash_pan")
    val hashPan: String,
    @SerializedName("theme")
    val theme: String? = null,
    @SerializedName("design")
    val designId: String? = null,
)
