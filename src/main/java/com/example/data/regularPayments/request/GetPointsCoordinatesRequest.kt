/*
 * Wraps a CoordinatesRequest under JSON key client; GetPointsRequest nests it as coordinates.
 */
package com.example.data.regularPayments.request

import com.google.gson.annotations.SerializedName

data class GetPointsCoordinatesRequest(
    @SerializedName("client") val client: CoordinatesRequest
)
