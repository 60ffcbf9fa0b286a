/*
 * Gson model of the add-car reply, holding only an optional message.
 */
package com.example.data.fines.model.response

import com.google.gson.annotations.SerializedName

data class AddCarResponse(
    @SerializedName("message") val message: String?
)
