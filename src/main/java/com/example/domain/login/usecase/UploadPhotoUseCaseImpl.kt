/*
 * Implements UploadPhotoUseCase as a pass-through. Each method hands its arguments, in the same
 * order, to the injected UploadPhotoRepository and returns that result without mapping, retrying
 * or catching errors.
 */
package com.example.domain.login.usecase

import com.example.domain.login.model.SendFileResult
import com.example.domain.login.model.UploadPhotoType
import com.example.domain.login.repository.UploadPhotoRepository
import io.reactivex.Completable

class UploadPhotoUseCaseImpl(private val repository: UploadPhotoRepository) : UploadPhotoUseCase {

    override fun sendFile(
        filePath: String,
        photoType: UploadPhotoType,
        selfiePhotoRef: String,
        sid: String,
        tempStorage: Boolean?
    ): Completable {
        return repository.sendFile(filePath, photoType, selfiePhotoRef, sid, tempStorage)
    }

    override fun uploadPhotos(
        photos: Map<String, String>,
        photoType: UploadPhotoType,
        tempStorage: Boolean?
    ): Completable {
        // tempStorage is passed on as it is, including null, so any default for a missing flag is
        // applied in the repository.
        return repository.uploadPhotos(photos, photoType, tempStorage)
    }

    override suspend fun sendFileSuspend(
        filePath: String?,
        photoType: String?,
        photoRef: String?,
        tempStorage: Boolean?
    ): SendFileResult {
        // Suspends in the caller's coroutine, and any exception the repository throws reaches the
        // caller unchanged because nothing here catches it.
        return repository.sendFileSuspend(filePath, photoType, photoRef, tempStorage)
    }
}
