/*
 * A Gson request body that carries only an action name, which defaults to atb_results.
 */
package com.example.data.tools.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetAtbResultsRequest(
    @SerializedName("action")
    val action: String = "atb_results"
)
