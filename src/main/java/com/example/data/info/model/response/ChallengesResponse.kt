/*
 * Holds nullable boolean flags parsed by Gson, one for each JSON key.
 */
package com.example.data.info.model.response

import com.google.gson.annotations.SerializedName

/**
 * A flag missing from the JSON stays null, which callers must tell apart from false.
 */
data class ChallengesResponse(
    @SerializedName("falling_snow_animation") val fallingSnowAnimation: Boolean?,
    @SerializedName("new_year_2023") val newYear2023: Boolean?,
    @SerializedName("valentines_day") val valentinesDay: Boolean?,
    @SerializedName("happy_birthday_2024") val happyBirthday2024: Boolean?,
)
