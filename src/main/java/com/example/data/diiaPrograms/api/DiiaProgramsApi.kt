/*
 * Three Retrofit calls share one POST path, diia-programs, and one ApiVersion v1 tag, and they
 * differ only in the request type inside BaseRequest and in what they return. getData returns the
 * program list and getProgramScreenInfo returns one program's screen. sendBtnAction posts a button
 * action and has no response body to parse.
 */
package com.example.data.diiaPrograms.api

import com.example.data.base.BaseRequest
import com.example.data.diiaPrograms.model.request.DiiaProgramBtnActionRequest
import com.example.data.diiaPrograms.model.request.DiiaProgramScreenInfoRequest
import com.example.data.diiaPrograms.model.request.DiiaProgramsDataRequest
import com.example.data.diiaPrograms.model.response.DiiaProgramScreenInfoResponse
import com.example.data.diiaPrograms.model.response.DiiaProgramsDataResponse
import com.example.data.network.annotation.ApiVersion
import retrofit2.http.Body
import retrofit2.http.POST

interface DiiaProgramsApi {

    @ApiVersion(version = "v1")
    @POST("diia-programs")
    suspend fun getData(
        @Body body: BaseRequest<DiiaProgramsDataRequest>
    ): DiiaProgramsDataResponse

    @ApiVersion(version = "v1")
    @POST("diia-programs")
    suspend fun getProgramScreenInfo(
        @Body body: BaseRequest<DiiaProgramScreenInfoRequest>
    ): DiiaProgramScreenInfoResponse

    /**
     * With a Unit return, the caller learns that the call failed only when it throws.
     */
    @ApiVersion(version = "v1")
    @POST("diia-programs")
    suspend fun sendBtnAction(
        @Body body: BaseRequest<DiiaProgramBtnActionRequest>
    )
}
