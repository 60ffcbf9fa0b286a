/*
 * Gson model holding two nullable Boolean flags, diia and photo, read from JSON.
 */
package com.example.data.actualizationDocuments.model.response

import com.google.gson.annotations.SerializedName

data class DocumentsOptions(
    @SerializedName("diia")
    val diia: Boolean?,
    @SerializedName("photo")
    val photo: Boolean?
)
