/*
 * Declares suspend calls that read the screen, fetch questions, and submit answers as a
 * String-to-Boolean map, which returns the screen model.
 */
package com.example.data.facade

import com.example.domain.independenceDay.model.GetQuestionsModel
import com.example.domain.independenceDay.model.IndependenceDayModel

interface IndependenceDayDataStore {
    suspend fun getScreen(): IndependenceDayModel
    suspend fun getQuestion(): GetQuestionsModel
    suspend fun setAnswer(answersMap: Map<String, Boolean>): IndependenceDayModel
}
