/*
 * Holds a nullable changeLimit flag and a programs list of OsagoPolicyResponse items.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoProgramsResponse(
    @SerializedName("changeLimit") val changeLimit: Boolean?,
    @SerializedName("programs") val programs: List<OsagoPolicyResponse>
)
