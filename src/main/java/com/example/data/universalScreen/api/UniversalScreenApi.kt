/*
 * Retrofit interface with one POST to "signing-screen" whose body wraps UniversalResultRequest in
 * BaseRequest.
 */
package com.example.data.universalScreen.api

import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion
import com.example.data.universalScreen.model.request.UniversalResultRequest

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface UniversalScreenApi {
    /**
     * The result is typed Any, so no response fields are read here; callers only see success or
     * error through the Single.
     */
    @ApiVersion(version = "v1")
    @POST("signing-screen")
    fun setResult(@Body body: BaseRequest<UniversalResultRequest>): Single<Any>
}
