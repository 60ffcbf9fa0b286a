/*
 * Retrofit interface with two POST endpoints under card-service, both tagged with ApiVersion v1.
 * Each one wraps its payload in BaseRequest and returns a Gson-parsed response model.
 */
package com.example.data.cardService.api

import com.example.data.base.BaseRequest
import com.example.data.cardService.model.request.ScreenInfoRequest
import com.example.data.cardService.model.response.PartnersResponse
import com.example.data.cardService.model.response.ScreenInfoBaseResponse
import com.example.data.network.annotation.ApiVersion
import retrofit2.http.Body
import retrofit2.http.POST

interface CardServiceApi {
    /**
     * The payload type is Unit?, so callers pass null as the wrapped payload.
     */
    @POST("card-service/get-ukrazom-partners")
    @ApiVersion(version = "v1")
    suspend fun getPartners(@Body params: BaseRequest<Unit?>): PartnersResponse

    @POST("card-service/card-utils")
    @ApiVersion(version = "v1")
    suspend fun getScreenInfo(@Body params: BaseRequest<ScreenInfoRequest>): ScreenInfoBaseResponse
}
