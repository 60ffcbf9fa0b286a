/*
 * Gson-mapped child settings payload that pairs a list of setting items with a ChildPhoneResponse
 * object.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class ChildSettingsResponse (
    @SerializedName("settings") val settings: List<ChildSecuritySettingsItem>?,
    @SerializedName("child_phone") val childPhone: ChildPhoneResponse?
)
