/*
 * Gson model of one atb_result block: header text, image URL, a link with its label, and a nested
 * ResultResponse. Every field is nullable, so a missing key leaves null.
 */
package com.example.data.tools.model.response

import com.google.gson.annotations.SerializedName

class AtbResultResponse(
    @SerializedName("header_text")              val headerText: String?,
    @SerializedName("image_url")                val imageUrl: String?,
    @SerializedName("link")                     val link: String?,
    @SerializedName("link_name")                val linkName: String?,
    @SerializedName("result")                   val result: ResultResponse?
)
