/*
 * Holds one fundraiser that Gson parses from JSON; each property is nullable, so a key missing
 * from the response yields null.
 */
package com.example.data.help_army.model.response

import com.google.gson.annotations.SerializedName

data class FundraiserResponse(

    @SerializedName("icon")
    val icon: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("purpose")
    val purpose: String?,
    @SerializedName("reference")
    val reference: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("clientName")
    val clientName: String?,
)
