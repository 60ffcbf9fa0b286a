/*
 * Gson response model. buttonsActualization stays null when "buttons_actualization" is missing
 * from the JSON.
 */
package com.example.data.profile.model.response

import com.google.gson.annotations.SerializedName

data class ProfilePersonalDataResponse(
    @SerializedName("buttons_actualization") val buttonsActualization: List<ButtonsActualizationResponse>?
)
