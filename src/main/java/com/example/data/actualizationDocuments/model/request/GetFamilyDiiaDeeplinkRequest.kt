/*
 * Holds a JSON request body whose action defaults to create_family_ties, plus nullable strings for
 * the relative's id, phone, relation type and documents, each sent under its Gson key.
 */
package com.example.data.actualizationDocuments.model.request

import com.google.gson.annotations.SerializedName

data class GetFamilyDiiaDeeplinkRequest(
    @SerializedName("action")
    val action: String = "create_family_ties",
    @SerializedName("ekbId_relativ")
    val ekbIdRelativ: String?,
    @SerializedName("phone_relativ")
    val phoneRelativ: String?,
    @SerializedName("type_relatives")
    val typeRelatives: String?,
    @SerializedName("providing_documents")
    val providingDocuments: String?
)
