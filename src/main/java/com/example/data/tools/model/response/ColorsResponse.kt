/*
 * Gson model of a down and top color pair, both kept as nullable strings.
 */
package com.example.data.tools.model.response

import com.google.gson.annotations.SerializedName

class ColorsResponse(
    @SerializedName("down")        val down: String?,
    @SerializedName("top")         val top: String?
)
