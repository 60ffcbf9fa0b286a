/*
 * Gson fills these two nullable flags from the profile settings JSON, and a missing key leaves
 * null.
 */
package com.example.data.profile.model.response

import com.google.gson.annotations.SerializedName

data class ProfileSettingsResponse(
    @SerializedName("change_design_to_old")
    val changeDesignToOld: Boolean?,
    @SerializedName("change_sounds_to_old")
    val changeSoundsToOld: Boolean?
)
