/*
 * Gson response with a nullable list of households under the key households.
 */
package com.example.data.payments_archive.model.response

import com.google.gson.annotations.SerializedName

data class ArchiveHouseholdsResponse(
    @SerializedName("households")
    val households: List<HouseholdResponse>?
)
