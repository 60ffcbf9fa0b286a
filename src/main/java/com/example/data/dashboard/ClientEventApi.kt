/*
 * Declares two Retrofit POST endpoints for reporting client events and error escalations. Each
 * sends its payload wrapped in a BaseRequest body and returns a Completable, which only completes
 * or fails.
 */
package com.example.data.dashboard

import com.example.data.base.BaseRequest
import com.example.data.dashboard.model.ClientErrorEvent
import com.example.data.dashboard.model.ClientEvent
import com.example.data.network.annotation.ApiVersion

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.POST

interface ClientEventApi {

    @ApiVersion(version = "v1")
    @POST("client-events/add-event")
    fun sendEvent(@Body request: BaseRequest<ClientEvent>): Completable

    @ApiVersion(version = "v1")
    @POST("client-events/error-escalation")
    fun sendErrorEvent(@Body request: BaseRequest<ClientErrorEvent>): Completable

}
