/*
 * Gson model of a card pan alongside its hash_pan value, both nullable.
 */
package com.example.data.tools.model.response

import com.google.gson.annotations.SerializedName

class ToolsCardPanResponse(
    @SerializedName("pan")                    val pan: String?,
    @SerializedName("hash_pan")               val hashPan: String?
)
