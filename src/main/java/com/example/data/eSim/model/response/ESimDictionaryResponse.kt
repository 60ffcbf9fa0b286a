/*
 * Gson root of the dictionary reply, holding a nullable list of ESimCountryResponse entries.
 */
package com.example.data.eSim.model.response

import com.google.gson.annotations.SerializedName

data class ESimDictionaryResponse(
    @SerializedName("countries")
    val countries: List<ESimCountryResponse>?
)
