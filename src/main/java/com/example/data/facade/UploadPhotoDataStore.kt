/*
 * Declares photo uploads in two styles: Rx Completable calls that signal only success or failure,
 * and a suspend call that returns a SendFileResult. uploadPhotos takes a map whose values may be
 * null, and every call takes a nullable tempStorage flag.
 */
package com.example.data.facade

import com.example.domain.login.model.SendFileResult
import com.example.domain.login.model.UploadPhotoType
import io.reactivex.Completable

interface UploadPhotoDataStore {

    fun sendFile(
        filePath: String,
        photoType: UploadPhotoType,
        selfiePhotoRef: String,
        sid: String,
        tempStorage: Boolean?
    ): Completable

    fun uploadPhotos(
        photos: Map<String, String?>,
        photoType: UploadPhotoType,
        tempStorage: Boolean?
    ): Completable

    suspend fun sendFileSuspend(
        filePath: String?,
        photoType: String?,
        photoRef: String?,
        tempStorage: Boolean?
    ): SendFileResult
}
