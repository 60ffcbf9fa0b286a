/*
 * Hints request passing idents as one string, with action defaulting to getHints.
 */
package com.example.data.communal.model.request

import com.google.gson.annotations.SerializedName

data class GetHintsRequest(
    @SerializedName("idents")
    val idents: String,
    @SerializedName("action")
    val action: String = "getHints"
)
