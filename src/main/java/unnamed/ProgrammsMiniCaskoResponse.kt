/*
 * Holds the array under key "program"; a missing key gives null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ProgrammsMiniCaskoResponse(
    @SerializedName("program") val program: List<ProgramMiniCaskoResponse>?,
)
