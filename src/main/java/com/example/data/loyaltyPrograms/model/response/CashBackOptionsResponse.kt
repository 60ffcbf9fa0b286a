/*
 * Holds one option's id, name, logo URL and radio button flag, read from camelCase keys; all four
 * are typed non-null, but Gson does not enforce that.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class CashBackOptionsResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("logoUrl")
    val logoUrl: String,
    @SerializedName("radioButton")
    val radioButton: Boolean
)
