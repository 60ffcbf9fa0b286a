/*
 * Wraps one nullable message string that Gson reads from the message key.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

data class StateSupportCardRemindLaterResponse(
    @SerializedName("message") val message: String?,
)
