/*
 * Request body for card requisites; hashPan maps to the JSON key hash_pan and, like language, may
 * be null.
 */
package com.example.data.certificates.model.request

import com.google.gson.annotations.SerializedName

data class GetRequisitesCardRequest(
    @SerializedName("action")
    val action: String = "getRequisitesCard",

    @SerializedName("language")
    val language: String?,

    @SerializedName("hash_pan")
    val hashPan: String?
)
