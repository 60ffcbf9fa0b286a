/*
 * Gson request body pairing a fixed default action with a nullable choice value.
 */
package com.example.data.loyaltyPrograms.model.request

import com.google.gson.annotations.SerializedName

data class AcceptConditionsMadeInUkraineRequest(
    @SerializedName("action") val action: String = "accept_conditions_made_in_ukraine",
    @SerializedName("choice") val choice: String?,
)
