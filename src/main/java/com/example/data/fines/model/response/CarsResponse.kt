/*
 * Wraps the car list together with the banner entries returned in the same response.
 */
package com.example.data.fines.model.response

import com.google.gson.annotations.SerializedName

data class CarsResponse(
    @SerializedName("cars") val cars: List<CarInfoResponse>,
    @SerializedName("banners") val banners: List<FinesBannersResponse>
)
