package com.example.data.independenceDay.dataStore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toModel
import com.example.data.facade.IndependenceDayDataStore
import com.example.data.independenceDay.api.IndependenceDayApi
import com.example.data.independenceDay.model.request.IndependenceDayRequest
import com.example.domain.independenceDay.model.GetQuestionsModel
import com.example.domain.independenceDay.model.IndependenceDayModel

class IndependenceDayDataStoreImpl(val api: IndependenceDayApi) :
    IndependenceDayDataStore {

    /**
     * The screen request leaves operation at its default, which separates it from the question and
     * answer calls.
     */
    override suspend fun getScreen(): IndependenceDayModel =
        api.getScreen(
            BaseRequest(
                IndependenceDayRequest()
            )
        ).toModel()

    override suspend fun getQuestion(): GetQuestionsModel =
        api.getQuestion(
            BaseRequest(
                IndependenceDayRequest(
                    operation = "get_question"
                )
            )
        ).toModel()

    /**
     * answersMap may be null and is sent as the questions field without checks. The reply is
     * parsed like the screen response.
     */
    override suspend fun setAnswer(answersMap: Map<String, Boolean>?): IndependenceDayModel =
        api.setAnswer(
            BaseRequest(
                IndependenceDayRequest(
                    operation = "set_answer",
                    questions = answersMap
                )
            )
        ).toModel()
}
