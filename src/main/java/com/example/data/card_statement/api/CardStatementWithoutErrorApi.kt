/*
 * Exposes one endpoint that fetches a single communication by id: it posts a BaseRequest of
 * GetCommunicationByIdRequest to communications/get-by-id under v1. It returns a Single, declared
 * in its own interface apart from CardStatementApi.
 */
package com.example.data.card_statement.api

import com.example.data.base.BaseRequest
import com.example.data.card_statement.model.request.GetCommunicationByIdRequest
import com.example.data.card_statement.model.response.CommunicationDataResponse
import com.example.data.network.annotation.ApiVersion

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface CardStatementWithoutErrorApi {

    @ApiVersion(version = "v1")
    @POST("communications/get-by-id")
    fun getByIdCommunication(
        @Body request: BaseRequest<GetCommunicationByIdRequest>
    ): Single<CommunicationDataResponse>
}
