package com.example.data.tools.model.request

import com.google.gson.annotations.SerializedName

/**
 * Asks for the links of one kind of information.
 */
data class ToolsInfoRequest(
    @SerializedName("type") val type: String
)
