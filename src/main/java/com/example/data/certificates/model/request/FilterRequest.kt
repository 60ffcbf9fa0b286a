/*
 * Gson request fragment holding four boolean filter flags, each sent under a JSON key identical to
 * its property name.
 */
package com.example.data.certificates.model.request

import com.google.gson.annotations.SerializedName

data class FilterRequest(
    @SerializedName("isActive")
    val isActive: Boolean,

    @SerializedName("deposits")
    val deposits: Boolean,

    @SerializedName("loans")
    val loans: Boolean,

    @SerializedName("cards")
    val cards: Boolean
)
