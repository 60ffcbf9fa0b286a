/*
 * Gson model of a condition with an id and a description, both nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ConditionMiniCaskoResponse(
    @SerializedName("description") val description: String?,
    @SerializedName("id") val id: Int?
)
