/*
 * Passes photo uploads from the domain layer straight to UploadPhotoDataStore, either as RxJava
 * Completables or as a suspend call. Arguments keep their order and nothing is retried, mapped or
 * cached, so threading and failures come from the data store.
 */
package com.example.data.login.repository

import com.example.data.facade.UploadPhotoDataStore
import com.example.domain.login.model.SendFileResult
import com.example.domain.login.model.UploadPhotoType
import com.example.domain.login.repository.UploadPhotoRepository

import io.reactivex.Completable

internal class UploadPhotoRepositoryImpl(private val dataStore: UploadPhotoDataStore) :
    UploadPhotoRepository {

    override fun sendFile(
        filePath: String,
        photoType: UploadPhotoType,
        selfiePhotoRef: String,
        sid: String,
        tempStorage: Boolean?,
    ): Completable = dataStore.sendFile(filePath, photoType, selfiePhotoRef, sid, tempStorage)

    override fun uploadPhotos(
        photos: Map<String, String>,
        photoType: UploadPhotoType,
        tempStorage: Boolean?,
    ): Completable = dataStore.uploadPhotos(photos, photoType, tempStorage)

    /**
     * Unlike sendFile, the photo type here is a nullable String, there is no sid, and the call
     * returns a SendFileResult.
     */
    override suspend fun sendFileSuspend(
        filePath: String?,
        photoType: String?,
        photoRef: String?,
        tempStorage: Boolean?,
    ): SendFileResult = dataStore.sendFileSuspend(filePath, photoType, photoRef, tempStorage)
}
