/*
 * Gson body for an error escalation; its action property is serialized as error_code, not as
 * action.
 */
package com.example.data.dashboard.model

import com.google.gson.annotations.SerializedName

data class ClientErrorEvent(
    @SerializedName("request_ref_source") val requestRef: String?,
    @SerializedName("error_code") val action: String,
    @SerializedName("text") val text: String?
)
