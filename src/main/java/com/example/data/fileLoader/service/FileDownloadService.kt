/*
 * Retrofit endpoint that fetches a file from any full URL given at call time; @Streaming leaves
 * the body unbuffered so the caller reads it as a stream.
 */
package com.example.data.fileLoader.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileDownloadService {
    @GET
    @Streaming
    suspend fun downloadFile(@Url fileUrl: String): Response<ResponseBody>
}
