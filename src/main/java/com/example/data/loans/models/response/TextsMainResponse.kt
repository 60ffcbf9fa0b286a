/*
 * Gson maps snake_case JSON keys onto these nullable camelCase properties, so any absent key just
 * leaves its property null.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class TextsMainResponse(
    @SerializedName("any_parts")
    val anyParts: String?,
    @SerializedName("connected_magasins")
    val connectedMagasins: String?,
    @SerializedName("how_to_increase")
    val howToIncrease: String?,
    @SerializedName("how_to_use")
    val howToUse: HashMap<String, String>?,
    @SerializedName("how_to_use_name")
    val howToUseName: String?,
    @SerializedName("limit")
    val limit: String?,
    @SerializedName("limit_value")
    val limitValue: String?,
    @SerializedName("magasins")
    val magasins: String?,
    @SerializedName("more_parts")
    val moreParts: String?,
    @SerializedName("title")
    val title: String?
)
