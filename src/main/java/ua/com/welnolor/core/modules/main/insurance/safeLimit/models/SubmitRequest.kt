/*
 * Request body with four string fields that Gson writes under the keys ref, action, type and
 * value.
 */
package ua.com.welnolor.core.modules.main.insurance.safeLimit.models

import com.google.gson.annotations.SerializedName

data class SubmitRequest(
    @SerializedName("ref")
    val ref: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: String,
)
