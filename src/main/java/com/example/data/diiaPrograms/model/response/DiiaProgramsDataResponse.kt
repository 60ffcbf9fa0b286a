/*
 * Gson maps the programs array; a missing key leaves programs null rather than empty.
 */
package com.example.data.diiaPrograms.model.response

import com.google.gson.annotations.SerializedName

data class DiiaProgramsDataResponse(
    @SerializedName("programs")
    val programs: List<DiiaProgramDataResponse>?
)
