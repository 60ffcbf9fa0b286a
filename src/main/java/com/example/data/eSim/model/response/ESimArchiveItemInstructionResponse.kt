/*
 * Gson model for the instruction object nested in ESimArchiveItemResponse, whose page_id stays
 * null when the key is absent.
 */
package com.example.data.eSim.model.response

import com.google.gson.annotations.SerializedName

data class ESimArchiveItemInstructionResponse(
    @SerializedName("page_id")
    val pageId: String?
)
