/*
 * Gson payload that holds a single action string under the action key.
 */
package com.example.data.dashboard.model

import com.google.gson.annotations.SerializedName

data class GeneralEvents(
    @SerializedName("action") val action: String
)
