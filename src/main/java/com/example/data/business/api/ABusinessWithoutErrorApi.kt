/*
 * Declares one Retrofit call that posts an acquiring application to msb/merchant, the path
 * ABusinessApi uses for its acquiring queries. The result is a BaseMessageResponse delivered
 * through a cold RxJava Single.
 */
package com.example.data.business.api

import com.example.data.base.BaseMessageResponse
import com.example.data.base.BaseRequest
import com.example.data.business.model.request.acquiring.AcquiringCreateApplicationRequest
import com.example.data.network.annotation.ApiVersion

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface ABusinessWithoutErrorApi {

    @ApiVersion(version = "v1")
    @POST("msb/merchant")
    fun createAcquiringApplication(@Body body: BaseRequest<AcquiringCreateApplicationRequest>): Single<BaseMessageResponse>
}
