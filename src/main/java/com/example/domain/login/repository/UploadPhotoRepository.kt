/*
 * Declares the data-layer contract for sending photos and files. Two methods return RxJava
 * Completables, which report only success or an error, and a suspending variant returns a
 * SendFileResult instead.
 */
package com.example.domain.login.repository

import com.example.domain.login.model.SendFileResult
import com.example.domain.login.model.UploadPhotoType
import io.reactivex.Completable

interface UploadPhotoRepository {

    fun uploadPhotos(
        photos: Map<String, String>,
        photoType: UploadPhotoType,
        tempStorage: Boolean?
    ): Completable

    fun sendFile(
        filePath: String,
        photoType: UploadPhotoType,
        selfiePhotoRef: String,
        sid: String,
        tempStorage: Boolean?
    ): Completable

    /**
     * Unlike sendFile, every parameter here is nullable, and the photo type is a plain String
     * rather than UploadPhotoType.
     */
    suspend fun sendFileSuspend(
        filePath: String?,
        photoType: String?,
        photoRef: String?,
        tempStorage: Boolean?
    ): SendFileResult
}
