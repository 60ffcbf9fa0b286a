/*
 * Gson maps each JSON key to a nullable field, so any key the response omits arrives as null here.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class MiniKaskoResponse(
    @SerializedName("action")
    val action: String?,
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("index")
    val index: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("visible")
    val visible: Boolean?
)
