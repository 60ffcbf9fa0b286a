/*
 * Gson-mapped response holding two nullable strings, read from the "dark" and "light" keys.
 */
package com.example.data.tools.model.response

import com.google.gson.annotations.SerializedName

class ToolsInfoUrlResponse(
    @SerializedName("dark")
    val dark: String?,
    @SerializedName("light")
    val light: String?,
)
