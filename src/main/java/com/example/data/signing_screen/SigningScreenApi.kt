/*
 * Declares the Retrofit calls for the signing screen. All five post to the same "signing-screen"
 * path with ApiVersion "v1", so only the body type differs between them. Three calls return an
 * RxJava Single, and two are suspend functions.
 */
package com.example.data.signing_screen

import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion
import com.example.data.signing_screen.request.ConfirmKeyRequest
import com.example.data.signing_screen.request.GetInfoRequest
import com.example.data.signing_screen.request.SetResultRequest
import com.example.data.signing_screen.response.GetInfoConfirmResponse
import com.example.data.signing_screen.response.MasterKeyConfirmResponse
import com.example.data.signing_screen.response.SetResultResponse
import com.example.data.signing_screen.response.SigningGetInfoResponse
import com.example.data.universalScreen.model.request.OpenBankingResultRequest

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface SigningScreenApi {
    @ApiVersion("v1")
    @POST("signing-screen")
    fun getInfo(@Body request: BaseRequest<GetInfoRequest>): Single<SigningGetInfoResponse>

    @ApiVersion("v1")
    @POST("signing-screen")
    fun confirm(@Body request: BaseRequest<ConfirmKeyRequest>): Single<MasterKeyConfirmResponse>

    @ApiVersion("v1")
    @POST("signing-screen")
    fun setResult(@Body request: BaseRequest<SetResultRequest>): Single<SetResultResponse>

    /**
     * This call declares no return value, so no response data reaches the caller; a failed call is
     * thrown from the suspend function.
     */
    @ApiVersion("v1")
    @POST("signing-screen")
    suspend fun setResultOpenBanking(
        @Body body: BaseRequest<OpenBankingResultRequest>,
    )

    /**
     * This call sends the same ConfirmKeyRequest body as confirm, but it suspends and returns
     * GetInfoConfirmResponse.
     */
    @ApiVersion("v1")
    @POST("signing-screen")
    suspend fun getInfoConfirm(@Body request: BaseRequest<ConfirmKeyRequest>): GetInfoConfirmResponse
}
