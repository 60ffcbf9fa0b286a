/*
 * Declares the suspend data calls for one feature: fetching a screen model, fetching questions,
 * and submitting answers keyed by string, which yields a screen model.
 */
package com.example.domain.independenceDay.repository

import com.example.domain.independenceDay.model.GetQuestionsModel
import com.example.domain.independenceDay.model.IndependenceDayModel

interface IndependenceDayRepository {

    suspend fun getScreen(): IndependenceDayModel

    suspend fun getQuestion(): GetQuestionsModel

    suspend fun setAnswer(
        answersMap: Map<String, Boolean>,
    ): IndependenceDayModel

}
