/*
 * Converts Independence Day responses into domain models. Both converters build QuestionModel the
 * same way, copying five question fields with no sorting or filtering.
 */
package com.example.data.convertions

import com.example.data.independenceDay.model.response.GetQuestionsResponse
import com.example.data.independenceDay.model.response.IndependenceDayResponse
import com.example.domain.independenceDay.model.GetQuestionsModel
import com.example.domain.independenceDay.model.IndependenceDayModel
import com.example.domain.independenceDay.model.QuestionModel
import com.example.domain.independenceDay.model.ScreenModel

/**
 * A ScreenModel is always built, even when screen is null, and then all of its fields are null.
 * subTitle falls back to screenSubTitle, so null with "x" gives "x". passedTests comes from the
 * top level of the response but is stored inside the screen model.
 */
fun IndependenceDayResponse.toModel(): IndependenceDayModel {
    return IndependenceDayModel(
        screen = ScreenModel(
            typeScreen = this.screen?.typeScreen,
            title = this.screen?.title,
            subTitle = this.screen?.subTitle ?: this.screen?.screenSubTitle,
            screenTitle = this.screen?.screenTitle,
            postcardLink = this.screen?.postcardLink,
            passedTests = this.passedTests?.map {
                // When passedTests is null the model gets null, not an empty list.
                QuestionModel(
                    questionId = it.questionId,
                    question = it.question,
                    answer = it.answer,
                    icon = it.icon,
                    order = it.order
                )
            }
        )
    )
}

/**
 * A null questions list stays null, and the list order is kept exactly as received.
 */
fun GetQuestionsResponse.toModel(): GetQuestionsModel {
    return GetQuestionsModel(
        questions = this.questions?.map {
            QuestionModel(
                questionId = it.questionId,
                question = it.question,
                answer = it.answer,
                icon = it.icon,
                order = it.order
            )
        }
    )
}
