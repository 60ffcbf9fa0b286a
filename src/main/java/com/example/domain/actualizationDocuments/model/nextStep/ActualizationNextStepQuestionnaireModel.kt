/*
 * Next-step variant that carries questionnaire ids, their templates and per-block configs as three
 * separate lists.
 */
package com.example.domain.actualizationDocuments.model.nextStep

data class ActualizationNextStepQuestionnaireModel(
    val questionnaire: List<QuestionnaireId>,
    val questionnaireTemplates: List<QuestionnaireTemplates>,
    val blocksConfig: List<QuestionnaireBlockConfig>
) : ActualizationNextStepModel
