/*
 * Gson model of a search reply that holds only its property list; a missing "property" key leaves
 * it null.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

data class ServiceSearchResponse(
    @SerializedName("property")
    val property: List<SearchPropertyResponse>?
)
