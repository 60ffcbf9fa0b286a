/*
 * This is one value entry in a block config. valueEKB is typed Any?, so Gson picks its runtime
 * shape from the JSON.
 */
package com.example.data.actualizationDocuments.model.response

import com.google.gson.annotations.SerializedName

data class QuestionnaireBlockConfigValueValueResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("data") val data: String?,
    @SerializedName("valueEKB") val valueEKB: Any?
)
