/*
 * Holds a server confirmation as a non-null message and reference string.
 */
package com.example.data.base

import com.google.gson.annotations.SerializedName

data class ApiConfirmationModel(
    @SerializedName("message")
    val message: String,
    @SerializedName("ref")
    val ref: String,
)
