/*
 * Gson model of one banner: its deep link, display order and URL, all nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BannerResponse(
    @SerializedName("deep_link") val deepLink: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("url") val url: String?
)
