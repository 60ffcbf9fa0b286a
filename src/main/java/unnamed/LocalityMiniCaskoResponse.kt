package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One locality.
 */
data class LocalityMiniCaskoResponse(
    @SerializedName("city_id") val cityId: Int? = null,
    @SerializedName("city_name") val cityName: String? = null,
    @SerializedName("zone_id") val zoneId: Int? = null
)
