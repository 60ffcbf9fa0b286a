package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One field of the car search.
 */
data class FieldSearchResponse(
    @SerializedName("alias") val alias: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("regex") val regex: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("value") val value: String? = null
)
