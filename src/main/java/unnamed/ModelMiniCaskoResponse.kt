/*
 * Gson-mapped id and name pair; a missing key gives null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ModelMiniCaskoResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
)
