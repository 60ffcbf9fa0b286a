/*
 * Declares the photo-upload operations the domain layer offers, with the same three signatures as
 * UploadPhotoRepository: two return Completables and one suspends and returns a SendFileResult.
 */
package com.example.domain.login.usecase

import com.example.domain.login.model.SendFileResult
import com.example.domain.login.model.UploadPhotoType
import io.reactivex.Completable

interface UploadPhotoUseCase {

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
     * Accepts null for every argument; this contract does not say what a null path, type or
     * reference leads to.
     */
    suspend fun sendFileSuspend(
        filePath: String?,
        photoType: String?,
        photoRef: String?,
        tempStorage: Boolean?
    ): SendFileResult
}
