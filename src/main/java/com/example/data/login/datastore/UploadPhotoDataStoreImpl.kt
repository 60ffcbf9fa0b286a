/*
 * Uploads photos to the attachment endpoint by sending a JSON request_body part beside a PNG-typed
 * file part. uploadPhotos walks a map of reference keys to file paths and chains sendFile calls
 * one at a time. sendFileSuspend is the coroutine path: it reads the session id itself and
 * flattens the response into a domain result. Both paths take the client phone from the stored
 * login and fall back to the temporary login when it is empty.
 */
package com.example.data.login.datastore

import android.content.Context
import android.net.Uri
import com.example.core.utils.storage.ImageUtils
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.facade.UploadPhotoDataStore
import com.example.data.login.api.UploadPhotoApi
import com.example.data.login.model.request.OptionsRequest
import com.example.data.login.model.request.UploadPhotoRequest
import com.example.data.login.model.request.UserDataRequest
import com.example.data.network.util.FormDataName
import com.example.data.network.util.getMultipartFromFileUri
import com.example.domain.login.model.SendFileResult
import com.example.domain.login.model.UploadPhotoType
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

private const val MEDIA_TYPE = "image/png"

internal class UploadPhotoDataStoreImpl(
    private val api: UploadPhotoApi,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val gson: Gson,
    private val context: Context,
) : UploadPhotoDataStore {
    /**
     * Keys become request references and values become file paths. concatMapCompletable starts
     * each upload only after the previous one completes, so an error stops the rest, and an empty
     * map completes at once. A null path is sent as an empty string, and a missing sid as an empty
     * header.
     */
    override fun uploadPhotos(
        photos: Map<String, String?>,
        photoType: UploadPhotoType,
        tempStorage: Boolean?
    ): Completable =
        Observable.fromIterable(photos.keys)
            .concatMapCompletable { key -> sendFile(
                photos[key] ?: "",
                photoType,
                key,
                sharedPreferencesProvider.getSid() ?: "",
                tempStorage) }

    override fun sendFile(
        filePath: String,
        photoType: UploadPhotoType,
        selfiePhotoRef: String,
        sid: String,
        tempStorage: Boolean?
    ): Completable {
        // Uploads the compressed copy when ImageUtils returns one, otherwise the original file.
        val file = File(filePath).let {
            ImageUtils.getCompressedImage(Uri.fromFile(it), context) ?: it
        }

        return api.sendFile(
            sid = sid,
            data = gson
                .toJson(
                    UploadPhotoRequest(
                        data = UserDataRequest(
                            clientPhone = sharedPreferencesProvider.getLogin().ifEmpty { sharedPreferencesProvider.getTempLogin() },
                            photoType = photoType.invoke(),
                            options = tempStorage?.let { OptionsRequest(it) }
                        ),
                        requestRef = selfiePhotoRef,
                    )
                )
                .toRequestBody(MultipartBody.FORM),
            file = file.getMultipartFromFileUri(MEDIA_TYPE.toMediaTypeOrNull(), FormDataName.FILE),
        )
    }

    override suspend fun sendFileSuspend(
        filePath: String?,
        photoType: String?,
        photoRef: String?,
        tempStorage: Boolean?,
    ): SendFileResult {
        val request = UploadPhotoRequest(
            data = UserDataRequest(
                clientPhone = sharedPreferencesProvider.getLogin().ifEmpty { sharedPreferencesProvider.getTempLogin() },
                photoType = photoType,
                options = tempStorage?.let { OptionsRequest(it) },
            ),
            requestRef = photoRef,
        )
        // Unlike sendFile, this path does no compression, and a null filePath becomes an empty
        // string before the part is built.
        val response = api.sendFileSuspend(
            sid  = sharedPreferencesProvider.getSid() ?: "",
            data = gson.toJson(request).toRequestBody(MultipartBody.FORM),
            file = filePath.orEmpty().getMultipartFromFileUri(MEDIA_TYPE.toMediaTypeOrNull(), FormDataName.FILE),
        )
        // Null fields in the response are turned into empty strings, so the result never carries
        // nulls.
        return SendFileResult(
            result   = response.result   ?: "",
            ticketId = response.ticketId ?: "",
        )
    }
}
