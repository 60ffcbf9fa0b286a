/*
 * Gson model of one spending category; since every parameter has a default, a key missing from the
 * JSON keeps that default.
 */
package com.example.data.spending.model

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("name") val name: String = "",
    @SerializedName("amount") val amount: Float = 0f,
    @SerializedName("percentage") val percentage: Float = 0f,
    @SerializedName("color") val color: String = "#ff0000"
)
