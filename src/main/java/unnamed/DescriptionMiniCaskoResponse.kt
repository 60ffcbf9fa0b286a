/*
 * Gson-mapped description block with header, image and text, each nullable when missing.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DescriptionMiniCaskoResponse(
    @SerializedName("header")
    val header: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("text")
    val text: String?
)
