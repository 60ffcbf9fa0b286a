/*
 * Gson request body whose only field is the get_terminals action string.
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

data class AcquiringMerchantsRequest(
    @SerializedName("action")
    val action: String = "get_terminals"
)
