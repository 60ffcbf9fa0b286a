/*
 * Gson wrapper whose url key holds a nested ToolsInfoUrlResponse object.
 */
package com.example.data.tools.model.response

import com.google.gson.annotations.SerializedName

class ToolsInfoResponse(
    @SerializedName("url") val url: ToolsInfoUrlResponse
)
