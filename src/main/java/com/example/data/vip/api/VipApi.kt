/*
 * Retrofit interface with one suspend POST call to the vip path. It sends the request inside
 * BaseRequest and decodes the body into AirportServicesResponse.
 */
package com.example.data.vip.api

import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion
import com.example.data.vip.model.request.AirportServicesRequest
import com.example.data.vip.model.response.AirportServicesResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface VipApi {
    /**
     * The inner request may be null, but the BaseRequest body itself is never null.
     */
    @ApiVersion(version = "v1")
    @POST("vip")
    suspend fun getAirportServices(
        @Body request: BaseRequest<AirportServicesRequest?>
    ): AirportServicesResponse
}
