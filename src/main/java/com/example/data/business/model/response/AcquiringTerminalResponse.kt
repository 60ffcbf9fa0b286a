/*
 * Holds one acquiring terminal read by Gson: name, address, status and terminal_id, all kept as
 * nullable strings.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class AcquiringTerminalResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("terminal_id") val terminalId: String?
)
