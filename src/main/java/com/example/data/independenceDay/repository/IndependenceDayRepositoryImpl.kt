/*
 * Implements the independence-day repository by passing each call straight to the injected data
 * store, with no caching, mapping or error handling of its own, so results and exceptions come
 * from the store unchanged.
 */
package com.example.data.independenceDay.repository

import com.example.data.facade.IndependenceDayDataStore
import com.example.domain.independenceDay.model.GetQuestionsModel
import com.example.domain.independenceDay.model.IndependenceDayModel
import com.example.domain.independenceDay.repository.IndependenceDayRepository

class IndependenceDayRepositoryImpl(
    private val dataStore: IndependenceDayDataStore
) : IndependenceDayRepository {
    override suspend fun getScreen(): IndependenceDayModel = dataStore.getScreen()

    override suspend fun getQuestion(): GetQuestionsModel = dataStore.getQuestion()

    override suspend fun setAnswer(answersMap: Map<String, Boolean>): IndependenceDayModel =
        dataStore.setAnswer(answersMap)

}
