/*
 * Holds a country's numeric code, its two alphabetic codes and its localized names.
 */
package com.example.domain.tools.models

data class ToolsCountry(
    val code: Int,
    val codeAlpha2: String,
    val codeAlpha3: String,
    val countryName: ToolsCountryName
)
