/*
 * Carries a request body made of one action field with no default.
 */
package com.example.data.actualizationDocuments.model.request

import com.google.gson.annotations.SerializedName

data class OnlyActionRequest(
    @SerializedName("action")
    val action: String,
)
