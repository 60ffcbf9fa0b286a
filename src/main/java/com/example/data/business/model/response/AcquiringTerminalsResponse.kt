/*
 * Gson model of a reply whose merchants list stays null when the key is absent.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class AcquiringTerminalsResponse(
    @SerializedName("merchants")
    val merchants: List<AcquiringTerminalResponse>?
)
