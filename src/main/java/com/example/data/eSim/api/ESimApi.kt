/*
 * Retrofit interface declaring the eSIM backend calls, each a POST whose JSON body is a
 * BaseRequest wrapping a call-specific payload. Every method is a suspend function, so callers
 * must run it inside a coroutine. A reply outside the 2xx range is thrown as an HttpException
 * rather than returned. Each endpoint carries the ApiVersion annotation with version v1 next to
 * its path.
 */
package com.example.data.eSim.api

import com.example.data.base.BaseRequest
import com.example.data.eSim.model.request.ESimArchiveRequest
import com.example.data.eSim.model.request.ESimCommissionRequest
import com.example.data.eSim.model.request.ESimDictionaryRequest
import com.example.data.eSim.model.request.ESimOperatorPackageNumbersRequest
import com.example.data.eSim.model.request.ESimOperatorPackagesRequest
import com.example.data.eSim.model.request.ESimPayRequest
import com.example.data.eSim.model.request.ESimSendToMailRequest
import com.example.data.eSim.model.response.ESimArchiveResponse
import com.example.data.eSim.model.response.ESimCommissionResponse
import com.example.data.eSim.model.response.ESimDictionaryResponse
import com.example.data.eSim.model.response.ESimOperatorPackageNumbersResponse
import com.example.data.eSim.model.response.ESimOperatorPackagesResponse
import com.example.data.eSim.model.response.ESimOperatorsResponse
import com.example.data.eSim.model.response.ESimPayResponse
import com.example.data.network.annotation.ApiVersion
import retrofit2.http.Body
import retrofit2.http.POST

interface ESimApi {

    /**
     * The payload type is Unit because this call sends nothing beyond the BaseRequest wrapper.
     */
    @ApiVersion(version = "v1")
    @POST("esim/get-operators")
    suspend fun getOperators(@Body request: BaseRequest<Unit>): ESimOperatorsResponse

    /**
     * Sends ESimOperatorPackagesRequest inside the wrapper and returns the parsed
     * ESimOperatorPackagesResponse.
     */
    @ApiVersion(version = "v1")
    @POST("esim/get-packages")
    suspend fun getOperatorPackages(
        @Body request: BaseRequest<ESimOperatorPackagesRequest>,
    ): ESimOperatorPackagesResponse

    @ApiVersion(version = "v1")
    @POST("esim/get-numbers")
    suspend fun getOperatorPackageNumbers(
        @Body request: BaseRequest<ESimOperatorPackageNumbersRequest>,
    ): ESimOperatorPackageNumbersResponse

    /**
     * Returns ESimCommissionResponse for the wrapped ESimCommissionRequest; like pay, it throws on
     * a non-2xx reply.
     */
    @ApiVersion(version = "v1")
    @POST("esim/commission")
    suspend fun getCommission(
        @Body request: BaseRequest<ESimCommissionRequest>,
    ): ESimCommissionResponse

    /**
     * pay suspends until the server answers; an error status throws HttpException instead of
     * yielding an ESimPayResponse.
     */
    @ApiVersion(version = "v1")
    @POST("esim/pay")
    suspend fun pay(
        @Body request: BaseRequest<ESimPayRequest>,
    ): ESimPayResponse

    /**
     * sendToMail declares no return type, so it returns Unit and any response body is ignored.
     */
    @ApiVersion(version = "v1")
    @POST("esim/mail")
    suspend fun sendToMail(
        @Body request: BaseRequest<ESimSendToMailRequest>,
    )

    /**
     * Returns ESimArchiveResponse; the wrapped ESimArchiveRequest is serialized to JSON by
     * Retrofit's converter.
     */
    @ApiVersion(version = "v1")
    @POST("esim/get-archive")
    suspend fun getArchive(
        @Body request: BaseRequest<ESimArchiveRequest>,
    ): ESimArchiveResponse

    @ApiVersion(version = "v1")
    @POST("esim/get-dictionary")
    suspend fun getDictionary(
        @Body request: BaseRequest<ESimDictionaryRequest>,
    ): ESimDictionaryResponse
}
