/*
 * Gson-mapped wrapper holding a nullable list of conditions under "conditions".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ConditionsCatalogMiniCaskoResponse(
    @SerializedName("conditions")
    val conditions: List<ConditionMiniCaskoResponse>?
)
