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
     * The screen request leaves action at its default, which separates it from the question and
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
                    action = "get_question"
                )
            )
        ).toModel()

    /**
     * answersMap is sent as the answers field without checks. The reply is
     * parsed like the screen response.
     */
    override suspend fun setAnswer(answersMap: Map<String, Boolean>): IndependenceDayModel =
        api.setAnswer(
            BaseRequest(
                IndependenceDayRequest(
                    action = "set_answer",
                    answers = answersMap
                )
            )
        ).toModel()
}
