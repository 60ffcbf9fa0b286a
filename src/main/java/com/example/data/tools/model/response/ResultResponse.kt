/*
 * Gson model of a result: count as a string, text, and a deeplink with its display name, all
 * nullable.
 */
package com.example.data.tools.model.response

import com.google.gson.annotations.SerializedName

class ResultResponse(
    @SerializedName("count")                    val count: String?,
    @SerializedName("text")                     val text: String?,
    @SerializedName("deeplink")                 val deeplink: String?,
    @SerializedName("deeplink_name")            val deeplinkName: String?,

)
