/*
 * Retrofit interface for saving the quick-button set. setFastButtons POSTs the wrapped request to
 * set-quick-buttons, is tagged ApiVersion v1, and its Completable reports only success or failure,
 * with no response body.
 */
package com.example.data.clientCabinet.api

import com.example.data.base.BaseRequest
import com.example.data.clientCabinet.model.request.FastButtonsRequest
import com.example.data.network.annotation.ApiVersion

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.POST

interface ClientCabinetApi {

    @ApiVersion(version = "v1")
    @POST("client-cabinet/cabinet/set-quick-buttons")
    fun setFastButtons(
        @Body body: BaseRequest<FastButtonsRequest>,
    ): Completable
}
