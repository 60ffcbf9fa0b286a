/*
 * Holds the fields list from a destination search reply, null when absent.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class SearchDestinationResponse(
    @SerializedName("fields")
    val fields: List<DestinationFieldsResponse>?
)
