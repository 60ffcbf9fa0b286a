/*
 * Gson-mapped pair of JSON keys hash_pan and ref, both nullable strings.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class DataResponse(
    @SerializedName("hash_pan") val hashPan: String?,
    @SerializedName("ref") val ref: String?,
)
