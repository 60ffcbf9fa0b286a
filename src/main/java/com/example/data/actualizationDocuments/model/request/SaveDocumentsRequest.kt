/*
 * Builds the save_documents request body; the action, document type and additional_documents flag
 * have defaults, so a call needs only the relation type and page list.
 */
package com.example.data.actualizationDocuments.model.request

import com.google.gson.annotations.SerializedName

data class SaveDocumentsRequest(
    @SerializedName("action")
    val action: String = "save_documents",
    @SerializedName("type_documents")
    val typeDocuments: String = "remove_card_blocks",
    @SerializedName("type_relatives")
    val typeRelatives: String?,
    @SerializedName("pages")
    val pages: List<String>?,
    @SerializedName("additional_documents")
    val additionalDocuments: Boolean = false
)
