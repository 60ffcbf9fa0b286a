/*
 * Groups a named block with its inner buttons; both fields stay null when JSON omits them.
 */
package com.example.data.more.model.response

import com.google.gson.annotations.SerializedName

data class CategoryInnerButtonsResponse(
    @SerializedName("blockName") val blockName: String?,
    @SerializedName("innerButtons") val innerButtons: List<InnerButtonResponse>?
)
