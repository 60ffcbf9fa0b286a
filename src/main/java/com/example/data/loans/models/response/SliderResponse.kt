/*
 * Gson target that carries only a nullable name for a slider.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

data class SliderResponse(
    @SerializedName("name")
    val name: String?
)
