/*
 * Describes the map area for a point search: the client's position and the top-left and
 * lower-right corners of the region, each nullable.
 */
package com.example.data.replenishment.model.request

import com.example.data.replenishment.model.response.ApiCoordinates
import com.google.gson.annotations.SerializedName

/**
 * Nested in PointsRequest as its coordinates object.
 */
data class CoordinatesRequest(
    @SerializedName("client") val client: ApiCoordinates?,
    @SerializedName("lower_right_corner") val lowerRightCorner: ApiCoordinates?,
    @SerializedName("top_left_corner") val topLeftCorner: ApiCoordinates?,
)
