/*
 * Gson-mapped error payload with header, text and title, each nullable when missing.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ErrorMiniCaskoResponse(
    @SerializedName("header")
    val header: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("title")
    val title: String?
)
