/*
 * Retrofit declarations for multipart uploads to attachment/add. Each one sends the session id
 * header, a request_body part and one file part. The sendFile variant returns an RxJava
 * Completable. The three suspend variants differ only in the parsed response type and, for
 * uploadDocuments, in allowing a nullable file part.
 */
package com.example.data.login.api

import com.example.data.login.model.response.SendFileResponse
import com.example.data.login.model.response.UploadBirthCertificateResponse
import io.reactivex.Completable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UploadPhotoApi {
    @POST("attachment/add")
    @Multipart
    fun sendFile(
        @Header("x-a24-sid") sid: String,
        @Part("request_body") data: RequestBody,
        @Part file: MultipartBody.Part,
    ): Completable

    @POST("attachment/add")
    @Multipart
    suspend fun sendFileSuspend(
        @Header("x-a24-sid") sid: String,
        @Part("request_body") data: RequestBody,
        @Part file: MultipartBody.Part,
    ): SendFileResponse

    @POST("attachment/add")
    @Multipart
    suspend fun uploadBirthCertificate(
        @Header("x-a24-sid") sid: String,
        @Part("request_body") data: RequestBody,
        @Part file: MultipartBody.Part,
    ): UploadBirthCertificateResponse

    /**
     * The file part is nullable here, so a call may send only the header and the request_body
     * part.
     */
    @POST("attachment/add")
    @Multipart
    suspend fun uploadDocuments(
        @Header("x-a24-sid") sid: String,
        @Part("request_body") data: RequestBody,
        @Part file: MultipartBody.Part?,
    ): UploadBirthCertificateResponse
}
