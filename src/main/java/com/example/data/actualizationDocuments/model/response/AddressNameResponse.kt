/*
 * Gson model for one entry of an address's names list, each tagged with a language; a missing key
 * gives null.
 */
package com.example.data.actualizationDocuments.model.response

import com.google.gson.annotations.SerializedName

data class AddressNameResponse (
    @SerializedName("fullname")
    val fullName: String?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("nodename")
    val nodeName: String?,
    @SerializedName("typename")
    val typeName: String?
)
