/*
 * Gson model pairing an optional "poses" list of PoseResponse with a nullable text string.
 */
package com.example.data.tools.model.response

import com.google.gson.annotations.SerializedName

class TopPosResponse(
    @SerializedName("poses")
    val poses: List<PoseResponse>?,
    @SerializedName("text")
    val text: String?
)
