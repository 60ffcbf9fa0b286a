/*
 * Gson model of a group with an id and a nullable list of cities.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CitiesResponse(
    @SerializedName("cities") val cities: List<CityMiniCaskoResponse>?,
    @SerializedName("id") val id: Int?
)
