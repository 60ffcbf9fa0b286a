/*
 * Gson fills a template's data string and the list under block_id. Both are nullable.
 */
package com.example.data.actualizationDocuments.model.response

import com.google.gson.annotations.SerializedName

data class QuestionnaireTemplatesResponse(
    @SerializedName("data") val data: String?,
    @SerializedName("block_id") val blockId: List<String>?
)
