/*
 * Holds the single link string read from JSON, declared as non-null in Kotlin.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class PoliceShareForMessageResponse(
    @SerializedName("link")
    val link: String
)
