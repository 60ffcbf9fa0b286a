/*
 * Wraps the list read from the JSON key program; null when that key is missing.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class ProgramsResponse(
    @SerializedName("program")
    val program: List<ProgramResponse>?
)
