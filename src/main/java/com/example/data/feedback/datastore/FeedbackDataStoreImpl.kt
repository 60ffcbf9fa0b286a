/*
 * Implements FeedbackDataStore over two Retrofit interfaces and keeps no state between calls.
 * sendFile uploads a file and reduces the reply to its file id. saveFeedback wraps the message,
 * theme and image reference in a BaseRequest and posts it.
 */
package com.example.data.feedback.datastore

import com.example.data.base.BaseRequest
import com.example.data.facade.FeedbackDataStore
import com.example.data.feedback.api.feedback_api.FeedbackApi
import com.example.data.feedback.api.transfer_api.FeedbackTransferApi
import com.example.data.feedback.model.FeedbackRequestData
import com.example.data.network.util.FormDataName
import com.example.data.network.util.getMultipartFromFileUri
import com.example.domain.feedback.model.FeedbackData

import io.reactivex.Completable
import io.reactivex.Single

import java.io.File

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class FeedbackDataStoreImpl(
    private val transferApi: FeedbackTransferApi,
    private val feedbackApi: FeedbackApi
) : FeedbackDataStore {

    override fun sendFile(file: File, sid: String): Single<String> {
        // The reference and process-type parts are fixed form values, so every upload is tagged
        // the same way.
        return transferApi.sendFile(sid, file.getMultipartFromFileUri(FormDataName.FILE),
            REFERENCE.toRequestBody(MultipartBody.FORM),
            PROCESS_TYPE_VALUE.toRequestBody(MultipartBody.FORM)
        ).map {
            // A null fileId becomes an empty string, so the Single still succeeds instead of
            // failing.
            it.fileId ?: ""
        }
    }

    override fun saveFeedback(data: FeedbackData): Completable {
        with(data) {
            // Language and session id go on the BaseRequest envelope, not inside
            // FeedbackRequestData.
            return feedbackApi.sendFeedback(
                BaseRequest(FeedbackRequestData(message, theme, imageRef), lang, sid = sid)
            )
        }
    }

    companion object {
        const val PROCESS_TYPE_VALUE = "feedback"
        const val PROCESS_TYPE = "process-type"
        const val X_SID = "x-sid"
        const val REFERENCE = "reference"
    }
}
