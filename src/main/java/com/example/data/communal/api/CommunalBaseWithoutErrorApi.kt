/*
 * Repeats the pushToBucket POST to biplan/payments with the same body, version and response as
 * CommunalBaseApi, so it can be built as a separate Retrofit interface instance.
 */
package com.example.data.communal.api

import com.example.data.base.BaseRequest
import com.example.data.communal.model.request.PushToBucketCommunalRequest
import com.example.data.communal.model.response.PushToBucketResponse
import com.example.data.network.annotation.ApiVersion

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface CommunalBaseWithoutErrorApi {
    @POST("biplan/payments")
    @ApiVersion(version = "v1")
    fun pushToBucket(@Body request: BaseRequest<PushToBucketCommunalRequest>): Single<PushToBucketResponse>
}
