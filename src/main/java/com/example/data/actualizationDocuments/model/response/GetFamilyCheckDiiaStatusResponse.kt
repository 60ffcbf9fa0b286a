/*
 * Holds a family-check status reply that Gson fills from JSON, mapping each snake_case key through
 * @SerializedName onto a nullable property.
 */
package com.example.data.actualizationDocuments.model.response

import com.google.gson.annotations.SerializedName

data class GetFamilyCheckDiiaStatusResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("recheck")
    val recheck: Long?,
    @SerializedName("next_step")
    val nextStep: String?,
    @SerializedName("show_animation")
    val showAnimation: String?,
    @SerializedName("types_additional_documents")
    val typesAdditionalDocument: List<TypeAdditionalDocuments>?,
)
