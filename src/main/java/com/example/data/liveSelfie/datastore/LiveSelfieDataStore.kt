/*
 * Turns live-selfie task results into a request, posts it through LiveSelfieApi and maps the reply
 * to a domain model with an animation type and a message.
 */
package com.example.data.liveSelfie.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toRequest
import com.example.data.liveSelfie.api.LiveSelfieApi
import com.example.data.liveSelfie.model.request.LiveSelfieSetRequest
import com.example.domain.base.AnimationType
import com.example.domain.cardOrder.model.CardOrderLiveSelfieCondition
import com.example.domain.liveSelfie.model.LiveSelfieSetResultModel

class LiveSelfieDataStore(
    private val api: LiveSelfieApi
) {

    suspend fun set(
        status: String?,
        reference: String?,
        tasksWithResult: List<CardOrderLiveSelfieCondition>,
        ticketId: String?
    ): LiveSelfieSetResultModel {

        // Each condition is converted with toRequest, keeping list order, and an empty list yields
        // an empty request list.
        val tasksWithResultResponse = tasksWithResult.map {
            it.toRequest()
        }

        val request = LiveSelfieSetRequest(
            status,
            reference,
            tasksWithResultResponse,
            ticketId
        )

        val result = api.set(BaseRequest(request))
        // When getByName returns null, for example on a missing or unknown name, APPLE_WAIT is
        // used.
        val type = AnimationType.getByName(result.showAnimation) ?: AnimationType.APPLE_WAIT

        // A null message becomes an empty string, so the model never carries null text.
        return LiveSelfieSetResultModel(
            type,
            result.message ?: ""
        )
    }
}
