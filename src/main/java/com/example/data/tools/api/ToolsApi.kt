/*
 * Declares Retrofit endpoints for the tools service: log-out, log-in, info, address lookup and
 * wallet calls for insurance policies. Every call posts its payload wrapped in BaseRequest and is
 * tagged with an API version through ApiVersion. The older calls return RxJava Single or
 * Completable, which do nothing until subscribed. The newer calls are suspend functions that run
 * inside a coroutine.
 */
package com.example.data.tools.api

import com.example.data.base.BaseRequest
import com.example.data.insurance.model.OsagoPolicyGetJsonRequest
import com.example.data.insurance.model.PoliceToWalletResponse
import com.example.data.network.annotation.ApiVersion
import com.example.data.tools.model.request.LoginAuthRequest
import com.example.data.tools.model.request.ToolsAddWallet
import com.example.data.tools.model.request.ToolsGetAddressRequest
import com.example.data.tools.model.request.ToolsInfoRequest
import com.example.data.tools.model.response.ToolsAddressResponse
import com.example.data.tools.model.response.ToolsInfoResponse
import com.example.data.tools.model.response.ToolsLoginResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface ToolsApi {

    /**
     * The payload is typed Any?, and the Completable brings back no body, only completion or an
     * error.
     */
    @POST("tools/log-out")
    @ApiVersion("v1")
    fun logOut(@Body body: BaseRequest<Any?>): Completable

    /**
     * The only endpoint here tagged v2; every other method is tagged v1.
     */
    @POST("tools/log-in")
    @ApiVersion("v2")
    fun logIn(@Body body: BaseRequest<LoginAuthRequest>): Single<ToolsLoginResponse>

    /**
     * Hits the same tools/info endpoint as getInfo below, but as a suspend call that returns the
     * parsed body directly.
     */
    @POST("tools/info")
    @ApiVersion("v1")
    suspend fun getInfoSuspend(
        @Body body: BaseRequest<ToolsInfoRequest>
    ): ToolsInfoResponse

    @POST("tools/info")
    @ApiVersion("v1")
    fun getInfo(
        @Body body: BaseRequest<ToolsInfoRequest>
    ): Single<ToolsInfoResponse>

    @POST("tools/address")
    @ApiVersion("v1")
    fun getAddress(
        @Body body: BaseRequest<ToolsGetAddressRequest>
    ): Single<List<ToolsAddressResponse>>

    @POST("tools/add-to-wallet")
    @ApiVersion("v1")
    suspend fun addToWallet(@Body body: BaseRequest<ToolsAddWallet>): PoliceToWalletResponse

    /**
     * Returns the same PoliceToWalletResponse type as addToWallet, though it posts to a different
     * path with a policy request.
     */
    @POST("tools/insurance-policy")
    @ApiVersion("v1")
    suspend fun getJsonPoliceForWallet(@Body body: BaseRequest<OsagoPolicyGetJsonRequest>): PoliceToWalletResponse

}
