/*
 * Gson model of a button with a name and an action, both nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ButtonInsuranceResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("action") val action: String?
)
