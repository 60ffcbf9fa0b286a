/*
 * Holds the JSON direction array as a nullable list of DirectionResponse entries.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class DirectionsResponse(
    @SerializedName("direction") val direction: List<DirectionResponse>?
)
