/*
 * Gson request body whose only field is an action name with a default.
 */
package com.example.data.loyaltyPrograms.model.request

import com.google.gson.annotations.SerializedName

data class ClientAcceptConditionsRequest(
    @SerializedName("action")
    val action: String = "clientAcceptConditions",
)
