/*
 * Gson payload whose action property is serialized under the button_type key.
 */
package com.example.data.dashboard.model

import com.google.gson.annotations.SerializedName

data class EnterMenu(
    @SerializedName("button_type") val action: String
)
