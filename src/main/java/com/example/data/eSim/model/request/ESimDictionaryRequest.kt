/*
 * Request body with an operator id and an action that defaults to "countries".
 */
package com.example.data.eSim.model.request

import com.google.gson.annotations.SerializedName

data class ESimDictionaryRequest(
    @SerializedName("operator_id")
    val operatorId: String,
    @SerializedName("action")
    val action: String = "countries"
)
