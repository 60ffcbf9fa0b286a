package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One car brand.
 */
data class MarkMiniCaskoResponse(
    @SerializedName("brand") val brand: String? = null,
    @SerializedName("id") val id: String? = null
)
