/*
 * Retrofit interface for the v2 challenge endpoint, where all three calls POST the same request
 * type to the same path. Only the body sent by the caller tells the calls apart. getScreen and
 * setAnswer parse the reply as IndependenceDayResponse.
 */
package com.example.data.independenceDay.api

import com.example.data.base.BaseRequest
import com.example.data.independenceDay.model.request.IndependenceDayRequest
import com.example.data.independenceDay.model.response.GetQuestionsResponse
import com.example.data.independenceDay.model.response.IndependenceDayResponse
import com.example.data.network.annotation.ApiVersion
import retrofit2.http.Body
import retrofit2.http.POST

interface IndependenceDayApi {

    @ApiVersion(version = "v2")
    @POST("challenge")
    suspend fun getScreen(
        @Body body: BaseRequest<IndependenceDayRequest>
    ): IndependenceDayResponse

    /**
     * Only this call parses the reply as GetQuestionsResponse, even though its path matches the
     * other two.
     */
    @ApiVersion(version = "v2")
    @POST("challenge")
    suspend fun getQuestion(
        @Body body: BaseRequest<IndependenceDayRequest>
    ): GetQuestionsResponse

    @ApiVersion(version = "v2")
    @POST("challenge")
    suspend fun setAnswer(
        @Body body: BaseRequest<IndependenceDayRequest>
    ): IndependenceDayResponse
}
