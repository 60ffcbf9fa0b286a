/*
 * Gson-mapped account record; number, mfo and okpo are nullable, so absent JSON keys become null.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

data class TransitAccount(

    @SerializedName("number")
    val number: String?,

    @SerializedName("mfo")
    val mfo: String?,

    @SerializedName("okpo")
    val okpo: String?
)
