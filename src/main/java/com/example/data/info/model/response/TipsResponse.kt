/*
 * Lacks @SerializedName, so Gson reads the JSON keys "state" and "text" by property name.
 */
package com.example.data.info.model.response

data class TipsResponse(
    val state: Boolean?,
    val text: String?
)
