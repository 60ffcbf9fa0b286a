/*
 * Accent data for a loyalty program button: a timestamp held as a Long, a type string, and a list
 * of logo strings.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class LoyaltyProgramButtonAccentResponse(
    @SerializedName("last_update")
    val lastUpdate: Long?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("logos")
    val logos: List<String>?
    )
