package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The localities a mini casko can be bought for.
 */
data class LocalitiesMiniCaskoResponse(
    @SerializedName("locality") val locality: List<LocalityMiniCaskoResponse>? = null
)
