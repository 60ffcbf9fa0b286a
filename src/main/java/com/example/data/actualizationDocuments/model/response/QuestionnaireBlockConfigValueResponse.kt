/*
 * Gson fills two nullable lists from the JSON: status strings and value entries. An absent key
 * leaves its list null.
 */
package com.example.data.actualizationDocuments.model.response

import com.google.gson.annotations.SerializedName

data class QuestionnaireBlockConfigValueResponse(
    @SerializedName("status") val status: List<String>?,
    @SerializedName("value") val value: List<QuestionnaireBlockConfigValueValueResponse>?
)
