/*
 * A Gson request body that carries only an action name, which defaults to top_cities.
 */
package com.example.data.tools.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetTopCitiesRequest(
    @SerializedName("action")
    val action: String = "top_cities"
)
