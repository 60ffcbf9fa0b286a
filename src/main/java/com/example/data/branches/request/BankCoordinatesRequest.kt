/*
 * Gson-mapped request body holding the client position and the two corners of a map area, each
 * optional.
 */
package com.example.data.branches.request

import com.example.data.replenishment.model.response.ApiCoordinates
import com.google.gson.annotations.SerializedName

data class BankCoordinatesRequest(
    @SerializedName("client") val client: ApiCoordinates?,
    @SerializedName("lower_right_corner") val lowerRightCorner: ApiCoordinates?,
    @SerializedName("top_left_corner") val topLeftCorner: ApiCoordinates?
)
