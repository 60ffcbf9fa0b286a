/*
 * Gson decodes a step response in which plain string fields sit beside nested lists of
 * questionnaire, template, block-config and address models, plus one documents_options object.
 */
package com.example.data.actualizationDocuments.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle any list or object being absent; the
 * registration and fact address lists share the ActualizationAddress type.
 */
data class ActualizationNextStepResponse(
    @SerializedName("next_step") val nextStep: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("sub_message") val subMessage: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("show_animation") val showAnimation: String?,
    @SerializedName("questionnaire") val questionnaire: List<QuestionnaireResponse>?,
    @SerializedName("questionnaire_template") val questionnaireTemplates: List<QuestionnaireTemplatesResponse>?,
    @SerializedName("blocks_config") val blocksConfig: List<QuestionnaireBlockConfigResponse>?,
    @SerializedName("address_registration") val addressRegistration: List<ActualizationAddress>?,
    @SerializedName("address_fact") val addressFact: List<ActualizationAddress>?,
    @SerializedName("documents_options") val documentsOptions: ActualizationDocumentsResponse?
)
