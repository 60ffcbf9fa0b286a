/*
 * Describes a map area by its top-left and lower-right corners, plus the client's own position,
 * each nested as a LatLngRequest object.
 */
package com.example.data.parking.model.request

import com.google.gson.annotations.SerializedName

data class ParkingGetLotsCoordinatesRequest(
    @SerializedName("top_left_corner")
    val topLeftCorner: LatLngRequest?,
    @SerializedName("lower_right_corner")
    val lowerRightCorner: LatLngRequest?,
    @SerializedName("client")
    val client: LatLngRequest?
)
