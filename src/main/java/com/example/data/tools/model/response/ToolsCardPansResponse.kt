/*
 * Gson wrapper for a pans array of ToolsCardPanResponse entries, possibly null.
 */
package com.example.data.tools.model.response

import com.google.gson.annotations.SerializedName

class ToolsCardPansResponse(
    @SerializedName("pans")                   val pans: List<ToolsCardPanResponse>?
)
