/*
 * Gson model of a country: numeric code, two-letter and three-letter codes, and a nested
 * ToolsCountryNameResponse with its names. All fields are declared non-null.
 */
package com.example.data.tools.model.response

import com.google.gson.annotations.SerializedName

class ToolsCountryResponse(
    @SerializedName("code")                          val code: Int,
    @SerializedName("code_alpha2")                   val codeAlpha2: String,
    @SerializedName("code_alpha3")                   val codeAlpha3: String,
    @SerializedName("country_name")                  val countryName: ToolsCountryNameResponse
)
