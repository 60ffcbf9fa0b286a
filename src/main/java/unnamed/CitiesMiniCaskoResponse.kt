package unnamed

import com.google.gson.annotations.SerializedName

/**
 *  Список городов
 */
data class CitiesMiniCaskoResponse(
    @SerializedName("cities") val cities: List<CitiesResponse>?
)
