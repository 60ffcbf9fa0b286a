/*
 * Gson request body whose only field is the action name.
 */
package com.example.data.profile.model.request

import com.google.gson.annotations.SerializedName

data class ChannelsRequest(
    @SerializedName("action") val action: String
)
