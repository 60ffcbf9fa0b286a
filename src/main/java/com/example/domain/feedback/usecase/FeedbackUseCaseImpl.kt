/*
 * Sends feedback through the repository. When a file is given, it is uploaded first, and the
 * reference it returns goes into the submission. Without a file, only the submission is sent. Both
 * calls use one sid.
 */
package com.example.domain.feedback.usecase

import com.example.domain.feedback.model.FeedbackData
import com.example.domain.feedback.repository.FeedbackRepository
import com.example.domain.more.usecase.MoreUseCase
import io.reactivex.Completable
import java.io.File

class FeedbackUseCaseImpl(
    private val repository: FeedbackRepository,
    private val moreUseCase: MoreUseCase,
) : FeedbackUseCase {
    override fun sendFeedback(
        file: File?,
        message: String,
        theme: String,
        lang: String,
    ): Completable {
        // Fetched when sendFeedback is called, not on subscription, so the upload and the
        // submission share this one value.
        val sid = moreUseCase.getSid()
        file?.let {
            // Upload the attachment first, then send the feedback with the returned image reference
            return repository.sendFile(file, sid)
                .flatMapCompletable { imgRef ->
                    repository.sendFeedBack(FeedbackData(message, sid, theme, lang, imgRef))
                }
        }
        // Without a file, EMPTY_STRING goes in as the image reference.
        return repository.sendFeedBack(FeedbackData(message, sid, theme, lang, EMPTY_STRING))
    }

    companion object {
        private const val EMPTY_STRING = ""
    }
}
