/*
 * Domain-facing repository that hands a live-selfie result straight to the data store. It passes
 * status, reference, the condition list and ticket id unchanged and returns whatever result model
 * the store builds. It adds no mapping, caching or error handling of its own.
 */
package com.example.data.liveSelfie.repository

import com.example.data.liveSelfie.datastore.LiveSelfieDataStore
import com.example.domain.cardOrder.model.CardOrderLiveSelfieCondition
import com.example.domain.liveSelfie.model.LiveSelfieSetResultModel
import com.example.domain.liveSelfie.repository.LiveSelfieRepository

internal class LiveSelfieRepositoryImpl(private val dataStore: LiveSelfieDataStore) :
    LiveSelfieRepository {

    override suspend fun set(
        status: String,
        reference: String,
        tasksWithResult: List<CardOrderLiveSelfieCondition>,
        ticketId: String
    ): LiveSelfieSetResultModel =
        dataStore.set(status, reference, tasksWithResult, ticketId)
}
