/*
 * Declares sending feedback with an optional file attachment, completing when the submission
 * finishes.
 */
package com.example.domain.feedback.usecase

import io.reactivex.Completable
import java.io.File

interface FeedbackUseCase {
    fun sendFeedback(
        file: File?,
        message: String,
        theme: String,
        lang: String,
    ): Completable
}
