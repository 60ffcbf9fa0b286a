/*
 * Gson model of one city. Both saiNumbers fields are typed Any, so Gson fills them with generic
 * maps, lists or primitives.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CityMiniCaskoResponse(
    @SerializedName("city") val city: String?,
    @SerializedName("mtsbuCode") val mtsbuCode: Int?,
    @SerializedName("saiNumbers") val saiNumbers: Any?,
    @SerializedName("saiNumbersOld") val saiNumbersOld: Any?
)
