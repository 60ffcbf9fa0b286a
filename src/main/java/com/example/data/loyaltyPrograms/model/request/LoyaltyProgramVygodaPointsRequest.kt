/*
 * Gson request body consisting only of a defaulted action name.
 */
package com.example.data.loyaltyPrograms.model.request

import com.google.gson.annotations.SerializedName

data class LoyaltyProgramVygodaPointsRequest(
    @SerializedName("action")
    val action: String = "get_vigoda_points",
)
