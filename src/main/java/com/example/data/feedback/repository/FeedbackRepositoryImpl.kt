/*
 * Implements the domain feedback repository by passing each call straight to the injected
 * FeedbackDataStore and returning its Rx type unchanged, so threading, errors and requests are set
 * by that store.
 */
package com.example.data.feedback.repository

import com.example.data.facade.FeedbackDataStore
import com.example.domain.feedback.model.FeedbackData
import com.example.domain.feedback.repository.FeedbackRepository
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

class FeedbackRepositoryImpl constructor(
    private val dataStore: FeedbackDataStore
) : FeedbackRepository {
    override fun sendFile(file: File, sid: String): Single<String> {

        return dataStore.sendFile(file, sid)

    }

    /**
     * The repository's sendFeedBack maps onto the store's saveFeedback.
     */
    override fun sendFeedBack(feedbackData: FeedbackData): Completable {

        return dataStore.saveFeedback(feedbackData)

    }

}
