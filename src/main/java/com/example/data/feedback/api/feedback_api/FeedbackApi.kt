/*
 * Retrofit contract that posts user feedback, wrapped in a BaseRequest envelope.
 */
package com.example.data.feedback.api.feedback_api

import com.example.data.base.BaseRequest
import com.example.data.feedback.model.FeedbackRequestData
import com.example.data.network.annotation.ApiVersion

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackApi {

    /**
     * Posts to feedback/save and reports only completion or error, with no response body read.
     */
    @ApiVersion(version = "v1")
    @POST("feedback/save")
    fun sendFeedback(@Body feedbackData: BaseRequest<FeedbackRequestData>): Completable
}
