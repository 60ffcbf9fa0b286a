/*
 * Gson request body for an address search: callers supply only queryString, and action,
 * addressType and addressId take fixed defaults.
 */
package com.example.data.communal.model.request

import com.google.gson.annotations.SerializedName

data class FindAddressCommunalRequest(
    @SerializedName("action")
    val action: String = "searchAddress",

    @SerializedName("addressType")
    val addressType: String = "4",

    @SerializedName("queryString")
    val queryString: String,

    @SerializedName("addressId")
    val addressId: String = "UA40773"
)
