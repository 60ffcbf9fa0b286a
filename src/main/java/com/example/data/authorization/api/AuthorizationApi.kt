/*
 * Retrofit contract for the authorization flow. The init, check-pin and check-confirm calls share
 * the same nullable request body and the AuthorizationResponse type, while the maintenance
 * subscription posts to "option" and reads no response body.
 */
package com.example.data.authorization.api

import com.example.data.authorization.model.request.BaseAuthorizationRequest
import com.example.data.authorization.model.request.SubscribeToMaintenanceRequest
import com.example.data.authorization.model.response.AuthorizationResponse
import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthorizationApi {

    /**
     * The wrapper's data may be null, so a call can go out with no authorization payload inside
     * BaseRequest.
     */
    @POST("init")
    @ApiVersion("v1")
    suspend fun getCommand(
        @Body request: BaseRequest<BaseAuthorizationRequest?>
    ): AuthorizationResponse

    @POST("check-pin")
    @ApiVersion("v1")
    suspend fun checkPin(
        @Body request: BaseRequest<BaseAuthorizationRequest?>
    ): AuthorizationResponse

    @POST("check-confirm")
    @ApiVersion("v1")
    suspend fun checkConfirm(
        @Body request: BaseRequest<BaseAuthorizationRequest?>
    ): AuthorizationResponse

    @POST("option")
    @ApiVersion("v1")
    suspend fun sendSubscribeToMaintenance(
        @Body request: BaseRequest<SubscribeToMaintenanceRequest>
    )
}
