package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The car brands.
 */
data class MarksCatalogMiniCaskoResponse(
    @SerializedName("marks") val marks: List<MarkMiniCaskoResponse>? = null
)
