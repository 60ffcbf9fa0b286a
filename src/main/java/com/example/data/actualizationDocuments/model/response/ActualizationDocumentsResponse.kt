/*
 * Holds two nullable Boolean flags that Gson reads from the keys diia and photo.
 */
package com.example.data.actualizationDocuments.model.response

import com.google.gson.annotations.SerializedName

data class ActualizationDocumentsResponse(
    @SerializedName("diia") val diia: Boolean?,
    @SerializedName("photo") val photo: Boolean?
)
