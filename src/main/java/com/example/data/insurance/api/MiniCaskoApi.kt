/*
 * Declares the Retrofit client for the mini-casko flow. Every call POSTs a BaseRequest-wrapped
 * body to "insurance" under ApiVersion("v1"), so only the body distinguishes one operation from
 * another. Most methods are suspend functions that return the converted body or throw on failure.
 * checkMiniCaskoProgressObservable is the single RxJava variant, which lets coroutine and Rx
 * callers issue the same progress request. receiveSms and setCityMk declare no return type and
 * resolve to Unit, so callers learn only whether the call succeeded.
 */
package com.example.data.insurance.api

import com.example.data.base.BaseRequest
import com.example.data.insurance.model.ApplyMiniCaskoRequest
import com.example.data.insurance.model.CheckMiniCaskoProgressRequest
import com.example.data.insurance.model.ContractIdByProgramIDResponse
import com.example.data.insurance.model.CreateMiniCaskoRequest
import com.example.data.insurance.model.OsagoDictionaryRequest
import com.example.data.insurance.model.GetContractIDByProgramID
import com.example.data.insurance.model.GetInsuranceConditionRequest
import com.example.data.insurance.model.GetLocalityCatalogMiniCasko
import com.example.data.insurance.model.MiniCaskoReceiveSmsRequest
import com.example.data.insurance.model.SearchMiniCaskoRequest
import com.example.data.insurance.model.SearchProgrammInsuranceRequest
import com.example.data.insurance.model.SetCityMiniCaskoRequest
import com.example.data.insurance.model.getInsuranceSumRequest
import com.example.data.network.annotation.ApiVersion
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.CitiesMiniCaskoResponse
import unnamed.ConditionsCatalogMiniCaskoResponse
import unnamed.FieldsMiniCaskoResponse
import unnamed.FieldsSearchResponse
import unnamed.LocalitiesMiniCaskoResponse
import unnamed.MarksCatalogMiniCaskoResponse
import unnamed.MiniCaskoInProgressResponse
import unnamed.ModelsMiniCaskoResponse
import unnamed.ProgrammsMiniCaskoResponse
import unnamed.SumInsuranceCatalogResponse

interface MiniCaskoApi {
    /**
     * getModelsMiniCasko, getMarksMiniCasko and getCatalogMiniCasko all send
     * OsagoDictionaryRequest, the same body type the OSAGO and green card dictionary calls use.
     * The request's contents, not its type, therefore decide which catalog comes back, and they
     * must match the response type the chosen method decodes.
     */
    @ApiVersion("v1")
    @POST("insurance")
    suspend fun getModelsMiniCasko(
        @Body getCatalogMiniCaskoRequest: BaseRequest<OsagoDictionaryRequest>
    ): ModelsMiniCaskoResponse

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun searchMiniCasko(
        @Body searchMiniCaskoRequest: BaseRequest<SearchMiniCaskoRequest>
    ): FieldsSearchResponse

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun getMarksMiniCasko(
        @Body getCatalogMiniCaskoRequest: BaseRequest<OsagoDictionaryRequest>
    ): MarksCatalogMiniCaskoResponse

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun getCatalogMiniCasko(
        @Body getCatalogMiniCaskoRequest: BaseRequest<OsagoDictionaryRequest>
    ): CitiesMiniCaskoResponse

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun getInsuranceConditions(
        @Body getCatalogMiniCaskoRequest: BaseRequest<GetInsuranceConditionRequest>
    ): ConditionsCatalogMiniCaskoResponse

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun searchProgrammInsurance(
        @Body searchProgrammInsuranceRequest: BaseRequest<SearchProgrammInsuranceRequest>
    ): ProgrammsMiniCaskoResponse

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun getCatalogInsuranceSumm(
        @Body getCatalogMiniCaskoRequest: BaseRequest<getInsuranceSumRequest>
    ): SumInsuranceCatalogResponse

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun createMiniCasko(
        @Body createMiniCasko: BaseRequest<CreateMiniCaskoRequest>
    ): FieldsMiniCaskoResponse

    /**
     * With no declared return type, this suspend call resolves to Unit: Retrofit discards any
     * response body, and a non-2xx status is thrown as HttpException.
     */
    @ApiVersion("v1")
    @POST("insurance")
    suspend fun receiveSms(
        @Body request: BaseRequest<MiniCaskoReceiveSmsRequest>
    )

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun checkMiniCaskoProgress(
        @Body checkMiniCaskoProgressRequest: BaseRequest<CheckMiniCaskoProgressRequest>
    ): MiniCaskoInProgressResponse

    /**
     * Takes the same request and decodes the same response as checkMiniCaskoProgress, but returns
     * a cold Single. Nothing is sent until subscription, and every new subscription sends the
     * request again. This requires an RxJava2 call adapter registered on the Retrofit instance.
     */
    @ApiVersion("v1")
    @POST("insurance")
    fun checkMiniCaskoProgressObservable(
        @Body checkMiniCaskoProgressRequest: BaseRequest<CheckMiniCaskoProgressRequest>
    ): Single<MiniCaskoInProgressResponse>

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun applyMiniCasko(
        @Body applyMiniCaskoRequest: BaseRequest<ApplyMiniCaskoRequest>
    ): MiniCaskoInProgressResponse

    /**
     * Like receiveSms, this resolves to Unit, so the only outcomes are normal return or a thrown
     * exception.
     */
    @ApiVersion("v1")
    @POST("insurance")
    suspend fun setCityMk(
        @Body setCityRequest: BaseRequest<SetCityMiniCaskoRequest>
    )

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun getContractIdByProgramID(
        @Body contractIDByProgramID: BaseRequest<GetContractIDByProgramID>
    ): ContractIdByProgramIDResponse

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun getLocalityCatalogMiniCasko(
        @Body getLocalityCatalogMiniCasko: BaseRequest<GetLocalityCatalogMiniCasko>
    ): LocalitiesMiniCaskoResponse

}
