/*
 * Retrofit interface for the info endpoint: a versioned POST whose body wraps an optional payload,
 * answered once through an RxJava Single.
 */
package com.example.data.info.api

import com.example.data.base.BaseRequest
import com.example.data.info.model.response.InfoModelResponse
import com.example.data.network.annotation.ApiVersion

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface InfoApi {
    @ApiVersion(version = "v1")
    @POST("info")
    fun getInfo(@Body request: BaseRequest<Any?>): Single<InfoModelResponse>
}
