/*
 * Holds the message text returned on template deletion, or null if absent.
 */
package com.example.data.replenishment.model.response

import com.google.gson.annotations.SerializedName

data class ApiDeleteTemplate(
    @SerializedName("message") val message: String?,
)
