/*
 * Renders the questionnaire composables with fixed inputs built from questionnaire and
 * questionnaireCategory, passing no-op callbacks so no interaction has any effect.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import androidx.compose.runtime.Composable
import com.example.domain.business.acquiring.model.AcquiringCheckbox
import com.example.domain.business.acquiring.model.AcquiringCheckboxResult

/**
 * Passes an empty result list and three no-op callbacks, so the questions show with no recorded
 * answers.
 */
internal val lambda1849204698: @Composable () -> Unit = {
    val questions = questionnaire
    val data: List<AcquiringCheckboxResult> = listOf()
    AcquiringQuestionnaireScreenDetails(
        questions,
        data,
        true,
        {},
        {},
        {}
    )
}

/**
 * Copies header, options and questionId from questionnaireCategory into a checkbox, and pairs it
 * with a result that uses id 1, category 1 and blank strings.
 */
internal val lambda1335973128: @Composable () -> Unit = {
    val question = questionnaireCategory
    val checkBox = AcquiringCheckbox(
        header = question.header,
        options = question.options,
        questionId = question.questionId
    )

    val data = AcquiringCheckboxResult(
        idQuestion = 1,
        header = "",
        categoryNumber = 1,
        categoryName = ""
    )

    AcquiringQuestionnaireQuestion(question = checkBox, data = data) {}
}
