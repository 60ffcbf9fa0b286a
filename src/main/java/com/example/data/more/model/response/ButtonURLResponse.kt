/*
 * Holds light and dark link strings; either is null when JSON omits it.
 */
package com.example.data.more.model.response

import com.google.gson.annotations.SerializedName

data class ButtonURLResponse(
    @SerializedName("light") val light: String?,
    @SerializedName("dark") val dark: String?
)
