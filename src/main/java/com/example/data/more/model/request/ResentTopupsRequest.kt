/*
 * Gson request body whose only field, action, defaults to "recent_topups".
 */
package com.example.data.more.model.request

import com.google.gson.annotations.SerializedName

data class ResentTopupsRequest(
    @SerializedName("action")
    val action: String = "recent_topups"
)
