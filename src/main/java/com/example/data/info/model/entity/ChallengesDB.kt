/*
 * Data class of four non-null Boolean flags, compared and copied by value.
 */
package com.example.data.info.model.entity

data class ChallengesDB(
    val fallingSnowAnimation: Boolean,
    val newYear2023: Boolean,
    val valentinesDay: Boolean,
    val happyBirthday2024: Boolean
)
