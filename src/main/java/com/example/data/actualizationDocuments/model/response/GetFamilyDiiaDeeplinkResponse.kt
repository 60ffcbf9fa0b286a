/*
 * Carries a family deep-link reply parsed by Gson, with each nullable property tied to a
 * snake_case key by @SerializedName.
 */
package com.example.data.actualizationDocuments.model.response

import com.google.gson.annotations.SerializedName

data class GetFamilyDiiaDeeplinkResponse(
    @SerializedName("next_step")
    val nextStep: String?,
    @SerializedName("deep_link")
    val deepLink: String?,
    @SerializedName("timer")
    val timer: Int?,
    @SerializedName("show_animation")
    val showAnimation: String?,
    @SerializedName("document_type")
    val documentType: String?
)
