/*
 * Holds the MP_SEP limit entry, parsed into a nullable MpSepResponse.
 */
package com.example.data.info.model.response

import com.google.gson.annotations.SerializedName

data class Limit(
    @SerializedName("MP_SEP") val mpSep: MpSepResponse?
)
