/*
 * Suspending contract that submits a status, reference, task results and ticket id, and returns a
 * result model holding an animation and a message.
 */
package com.example.domain.liveSelfie.repository

import com.example.domain.cardOrder.model.CardOrderLiveSelfieCondition
import com.example.domain.liveSelfie.model.LiveSelfieSetResultModel

interface LiveSelfieRepository {

    suspend fun set(
        status: String,
        reference: String,
        tasksWithResult: List<CardOrderLiveSelfieCondition>,
        ticketId: String
    ): LiveSelfieSetResultModel
}
