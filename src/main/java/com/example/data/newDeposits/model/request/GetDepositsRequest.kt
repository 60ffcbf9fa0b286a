/*
 * Gson request body holding just an action field, which defaults to "data".
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

data class GetDepositsRequest(
    @SerializedName("action")
    val action: String = "data"
)
