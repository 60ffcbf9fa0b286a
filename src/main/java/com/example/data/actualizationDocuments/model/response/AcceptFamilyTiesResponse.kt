/*
 * Gson maps the JSON key show_animation into a nullable string.
 */
package com.example.data.actualizationDocuments.model.response

import com.google.gson.annotations.SerializedName

data class AcceptFamilyTiesResponse(
    @SerializedName("show_animation") val showAnimation: String?
)
