/*
 * A regular class that sends an action with a map sent under device_data; the map's types allow
 * any keys and values.
 */
package com.example.data.tools.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ToolsDeviceDataRequest(
    @SerializedName("action")
    val action: String,
    @SerializedName("device_data")
    val deviceData: Map<*, *>
)
