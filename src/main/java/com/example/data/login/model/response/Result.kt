/*
 * Maps a response whose only content is a nullable result string.
 */
package com.example.data.login.model.response

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("result")
    val result: String?
)
