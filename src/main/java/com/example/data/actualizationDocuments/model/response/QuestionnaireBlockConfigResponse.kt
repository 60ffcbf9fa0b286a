/*
 * Holds one questionnaire block's settings as Gson reads them, with the block's values as a nested
 * list.
 */
package com.example.data.actualizationDocuments.model.response

import com.google.gson.annotations.SerializedName

data class QuestionnaireBlockConfigResponse(
    @SerializedName("block_id")
    val blockId: Int?,

    @SerializedName("block_value")
    val blockValue: List<QuestionnaireBlockConfigValueResponse>?,

    @SerializedName("avaliable")
    val available: Boolean?,

    @SerializedName("min_value")
    val minValue: Int?,

    @SerializedName("max_value")
    val maxValue: Int?

)
