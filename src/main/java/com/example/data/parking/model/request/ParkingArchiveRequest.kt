/*
 * Asks for one page of the parking archive as JSON.
 */
package com.example.data.parking.model.request

import com.google.gson.annotations.SerializedName

data class ParkingArchiveRequest(
    @SerializedName("page")
    val page: Int?
)
