package com.example.domain.actualizationDocuments.model.nextStep

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A required questionnaire spinner is valid only once a real variant is chosen.
 */
class QuestionnaireIdTest {

    private val status = SpinnerItem.QuestionnaireSocialStatusData.STUDENT

    @Test
    fun requiredSpinnerWithoutValueIsInvalid() {
        val spinner = QuestionnaireId.getById(QuestionnaireId.SOCIAL_STATUS_ITEM, null, emptyList(), status)

        assertFalse(spinner!!.validate())
    }

    @Test
    fun requiredSpinnerWithKnownValueIsValid() {
        val job = QuestionnaireId.getById(QuestionnaireId.JOB_ITEM, "NOTARY", emptyList(), status)
        val experience = QuestionnaireId.getById(QuestionnaireId.LENGTH_SERVICE_ITEM, "till2y", emptyList(), status)

        assertTrue(job!!.validate())
        assertTrue(experience!!.validate())
    }
}
