/*
 * Gson request body that carries only the action, which defaults to "get_list_cars".
 */
package com.example.data.fines.model.request

import com.google.gson.annotations.SerializedName

data class CarsRequest(
    @SerializedName("action")
    val action: String = "get_list_cars"
)
