/*
 * Gson model with non-null action, name, type, alias and visible; index is a String here, unlike
 * the Int index in MiniKaskoResponse.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoButtonResponse(
    @SerializedName("action")
    val action: String,
    @SerializedName("index")
    val index: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("visible")
    val visible: Boolean,
    @SerializedName("alias")
    val alias: String
)
