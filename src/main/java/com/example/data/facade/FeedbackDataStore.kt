/*
 * Declares a file upload with a session id that returns a String, and a feedback save that returns
 * a Completable.
 */
package com.example.data.facade

import com.example.domain.feedback.model.FeedbackData

import io.reactivex.Completable
import io.reactivex.Single

import java.io.File

interface FeedbackDataStore {

    fun sendFile(file: File, sid: String): Single<String>

    fun saveFeedback(data: FeedbackData): Completable

}
