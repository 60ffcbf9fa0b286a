/*
 * Carries only an action name, which each caller must supply.
 */
package com.example.data.certificates.model.request

import com.google.gson.annotations.SerializedName

data class InfoRequest(
    @SerializedName("action")
    val action: String
)
