/*
 * Same nullable shape as MiniKaskoResponse plus a new flag; Gson maps the JSON key new to the
 * property named new.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class NewMainOsagoResponse(
    @SerializedName("action")
    val action: String?,
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("index")
    val index: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("visible")
    val visible: Boolean?,
    @SerializedName("new")
    val new: Boolean?
)
