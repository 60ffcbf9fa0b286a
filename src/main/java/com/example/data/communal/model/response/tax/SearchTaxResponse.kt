/*
 * Gson wrapper that parses the JSON data array into list as Data items.
 */
package com.example.data.communal.model.response.tax

import com.google.gson.annotations.SerializedName

data class SearchTaxResponse(
    @SerializedName("data") val list: List<Data>,
    @SerializedName("status") val status: String
)
