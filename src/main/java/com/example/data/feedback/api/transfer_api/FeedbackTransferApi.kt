/*
 * Retrofit contract that uploads one file as multipart form data to the file-transfer storage
 * endpoint and returns a SendFileResponse.
 */
package com.example.data.feedback.api.transfer_api

import com.example.data.feedback.model.SendFileResponse

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface FeedbackTransferApi {

    /**
     * The file part carries its own form name, while reference and process-type are named here;
     * the session id travels in the x-sid header.
     */
    @Multipart
    @POST("utilities/api/external/file-transfers/v1/send-to-storage")
    fun sendFile(
        @Header("x-sid") xSid: String?,
        @Part file: MultipartBody.Part?,
        @Part("reference") reference: RequestBody?,
        @Part("process-type") processType: RequestBody?
    ): Single<SendFileResponse>
}
