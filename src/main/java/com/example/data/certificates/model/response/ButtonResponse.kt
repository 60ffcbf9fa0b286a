/*
 * Gson maps each JSON button object into this, and InfoResponse carries a list of them.
 */
package com.example.data.certificates.model.response

import com.google.gson.annotations.SerializedName

data class ButtonResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("ident")
    val ident: String?
)
