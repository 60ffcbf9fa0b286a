/*
 * Gson request body whose zoneId and periodId go out as JSON numbers and whose other fields go out
 * as strings.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

/**
 * name, surname and email default to empty strings when a caller leaves them out, and Gson still
 * writes those keys with empty values.
 */
data class GetProgramsGreenCard(
                        @SerializedName("action") val action: String,
                        @SerializedName("zoneId") val zoneId: Int,
                        @SerializedName("periodId") val periodId: Int,
                        @SerializedName("name") val name: String = "",
                        @SerializedName("surname") val surname: String = "",
                        @SerializedName("dateStart") val dateStart: String,
                        @SerializedName("email") val email: String = ""
)
