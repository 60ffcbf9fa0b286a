/*
 * Gson wrapper for the "phones" array of ToolsContactResponse items; Gson does not enforce
 * Kotlin's non-null type.
 */
package com.example.data.tools.model.response

import com.google.gson.annotations.SerializedName

class ToolsPhonesResponse(
    @SerializedName("phones")
    val phones: List<ToolsContactResponse>
)
