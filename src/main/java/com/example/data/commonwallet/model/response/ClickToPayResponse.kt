/*
 * Gson-mapped click-to-pay reply carrying a status string and a URL, both nullable.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class ClickToPayResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("url") val url: String?
)
