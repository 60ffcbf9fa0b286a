/*
 * Declares the Retrofit client for the green card flow. Each method POSTs a payload wrapped in
 * BaseRequest to the relative path "insurance", tags it with ApiVersion("v1"), and suspends until
 * Retrofit converts the reply into the declared type. The path and version are the same for every
 * method, so the URL cannot tell the calls apart; only the request type and its contents differ.
 * Callers must invoke these from a coroutine. With Retrofit's suspend support, a non-2xx status is
 * thrown as HttpException rather than returned.
 */
package com.example.data.insurance.api

import com.example.data.base.BaseRequest
import com.example.data.insurance.model.ApplyGreenCard
import com.example.data.insurance.model.ContractIdByProgramIDResponse
import com.example.data.insurance.model.CreateGreenCardResponse
import com.example.data.insurance.model.DirectionsResponse
import com.example.data.insurance.model.OsagoDictionaryRequest
import com.example.data.insurance.model.GetContractRequest
import com.example.data.insurance.model.GetProgramsGreenCard
import com.example.data.insurance.model.GreenCardDestinationRequest
import com.example.data.insurance.model.GreenCardProgramRequest
import com.example.data.insurance.model.GreenCardRequest
import com.example.data.insurance.model.GreenCardSearchCarRequest
import com.example.data.insurance.model.PeriodsResponse
import com.example.data.insurance.model.PreviewProgramResponse
import com.example.data.insurance.model.ProgramsResponse
import com.example.data.insurance.model.SearchDestinationResponse
import com.example.data.insurance.model.SearchGreenCardResponse
import com.example.data.network.annotation.ApiVersion
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.MiniCaskoInProgressResponse

interface GreenCardApi {
    @ApiVersion("v1")
    @POST("insurance")
    suspend fun getContractIdByProgramID(
        @Body contract: BaseRequest<GetContractRequest>
    ): ContractIdByProgramIDResponse

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun searchPolicy(
        @Body request: BaseRequest<GreenCardSearchCarRequest>
    ): SearchGreenCardResponse

    /**
     * getCatalogDestination and getPeriodOfValidity send the same OsagoDictionaryRequest type but
     * decode different responses (DirectionsResponse versus PeriodsResponse), so the values placed
     * inside the request have to match the response the chosen method expects.
     */
    @ApiVersion("v1")
    @POST("insurance")
    suspend fun getCatalogDestination(
        @Body request: BaseRequest<OsagoDictionaryRequest>
    ): DirectionsResponse

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun getPeriodOfValidity(
        @Body request: BaseRequest<OsagoDictionaryRequest>
    ): PeriodsResponse

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun searchDestination(
        @Body request: BaseRequest<GreenCardDestinationRequest>
    ): SearchDestinationResponse

    /**
     * checkGreenCard and createGreenCard take the same GreenCardRequest body. checkGreenCard and
     * applyGreenCard both decode into MiniCaskoInProgressResponse, the type the mini-casko and
     * OSAGO clients also use for their in-progress results.
     */
    @ApiVersion("v1")
    @POST("insurance")
    suspend fun checkGreenCard(
        @Body request: BaseRequest<GreenCardRequest>
    ): MiniCaskoInProgressResponse

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun createGreenCard(
        @Body request: BaseRequest<GreenCardRequest>
    ): CreateGreenCardResponse

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun getProgramsGreenCard(
        @Body request: BaseRequest<GetProgramsGreenCard>
    ): ProgramsResponse

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun getPreviewProgramGreenCard(
        @Body request: BaseRequest<GreenCardProgramRequest>
    ): PreviewProgramResponse

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun applyGreenCard(
        @Body request: BaseRequest<ApplyGreenCard>
    ): MiniCaskoInProgressResponse
}
