/*
 * Declares the feedback calls: the file upload yields a reference string, which the feedback
 * submission then carries.
 */
package com.example.domain.feedback.repository

import com.example.domain.feedback.model.FeedbackData
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface FeedbackRepository {
    fun sendFile(file: File, sid: String): Single<String>
    fun sendFeedBack(feedbackData: FeedbackData): Completable
}
