/*
 * Gson request body naming an action and a dictionary type; brand defaults to null.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoDictionaryRequest (

    @SerializedName ("action") val action: String,
    @SerializedName ("type") val type: String,
    @SerializedName ("brand") val brand: String? = null,
)
