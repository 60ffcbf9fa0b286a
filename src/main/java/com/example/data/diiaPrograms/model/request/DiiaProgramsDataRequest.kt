/*
 * Gson-mapped request body for program data, where hashPan may be null and action defaults to
 * "get_data".
 */
package com.example.data.diiaPrograms.model.request

import com.google.gson.annotations.SerializedName

data class DiiaProgramsDataRequest(
    @SerializedName("hash_pan") val hashPan: String?,
    @SerializedName("action") val action: String = "get_data"
)
