/*
 * Gson model holding an address action's nullable type and alias strings.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

data class AddressActionResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("alias") val alias: String?
)
