/*
 * JSON body for renaming an address; action and type have defaults, so callers usually pass only
 * hos and alias.
 */
package com.example.data.communal.model.request

import com.google.gson.annotations.SerializedName

data class RenameAddressCommunalRequest(
    @SerializedName("action") val action: String = "addressManagement",
    @SerializedName("type") val type: String = "rename",
    @SerializedName("hos") val hos: String,
    @SerializedName("alias") val alias: String
)
