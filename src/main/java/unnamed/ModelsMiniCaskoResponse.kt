/*
 * Holds the "models" array; a missing key gives null, not an empty list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ModelsMiniCaskoResponse(
    @SerializedName("models") val models: List<ModelMiniCaskoResponse>?,
)
