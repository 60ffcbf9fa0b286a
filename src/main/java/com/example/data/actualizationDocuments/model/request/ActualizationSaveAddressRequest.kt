/*
 * Gson body for one address, keyed by id with house, box and flat; all four are required non-null
 * strings.
 */
package com.example.data.actualizationDocuments.model.request

import com.google.gson.annotations.SerializedName

data class ActualizationSaveAddressRequest(
    @SerializedName("id") val id: String,
    @SerializedName("house") val house: String,
    @SerializedName("box") val box: String,
    @SerializedName("flat") val flat: String,
)
