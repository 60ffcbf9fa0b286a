/*
 * Declares the Retrofit client for the OSAGO flow and for external policies. Every method POSTs to
 * the relative path "insurance" under ApiVersion("v1"), so only the body distinguishes the calls.
 * Three methods return an RxJava Single and run only when subscribed. The rest are suspend
 * functions that return the decoded body or throw. All methods except deletePolicy wrap their
 * payload in BaseRequest.
 */
package com.example.data.insurance.api

import com.example.data.base.BaseRequest
import com.example.data.insurance.model.AddExternalPolicyRequest
import com.example.data.insurance.model.AddExternalPolicyResponse
import com.example.data.insurance.model.CarSearchOsagoResponse
import com.example.data.insurance.model.ContractIdByProgramIDResponse
import com.example.data.insurance.model.CreateOsagoResponse
import com.example.data.insurance.model.DeleteExternalRequest
import com.example.data.insurance.model.DeleteOsagoRequest
import com.example.data.insurance.model.DeletePolicyResponse
import com.example.data.insurance.model.EditExternalPolicyRequest
import com.example.data.insurance.model.GetContractIDByProgramID
import com.example.data.insurance.model.OsagoBuyPolicyRequest
import com.example.data.insurance.model.OsagoCarModelsResponse
import com.example.data.insurance.model.OsagoCarSearchRequest
import com.example.data.insurance.model.OsagoCheckPrivilegesRequest
import com.example.data.insurance.model.OsagoDealsRequest
import com.example.data.insurance.model.OsagoDictionaryRequest
import com.example.data.insurance.model.OsagoDictionaryResponse
import com.example.data.insurance.model.OsagoDocFieldsPrivilegesResponse
import com.example.data.insurance.model.OsagoFindRequest
import com.example.data.insurance.model.OsagoNewDealsResponse
import com.example.data.insurance.model.OsagoPaymentResponse
import com.example.data.insurance.model.OsagoPolicyGetPaymentRequest
import com.example.data.insurance.model.OsagoPolicyToEmailRequest
import com.example.data.insurance.model.OsagoPolicyToShareRequest
import com.example.data.insurance.model.OsagoProgramSelectionRequest
import com.example.data.insurance.model.OsagoProgramsFranchiseResponse
import com.example.data.insurance.model.OsagoReceiveSmsRequest
import com.example.data.insurance.model.PoliceShareForMessageResponse
import com.example.data.insurance.model.PolicyToEmailResponse
import com.example.data.insurance.model.SearchInsuranceRequest
import com.example.data.insurance.model.SearchInsuranceResponse
import com.example.data.network.annotation.ApiVersion
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.MiniCaskoInProgressResponse

interface OsagoApi {
    /**
     * getDictionary and getCarModels send the same OsagoDictionaryRequest type and differ only in
     * the response they decode, so the request contents must correspond to the method chosen.
     */
    @ApiVersion("v1")
    @POST("insurance")
    fun getDictionary(@Body request: BaseRequest<OsagoDictionaryRequest>): Single<OsagoDictionaryResponse>

    @ApiVersion("v1")
    @POST("insurance")
    fun getCarModels(@Body request: BaseRequest<OsagoDictionaryRequest>): Single<OsagoCarModelsResponse>

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun carSearchOsago(
        @Body request: BaseRequest<OsagoCarSearchRequest>
    ): CarSearchOsagoResponse

    /**
     * getNewDealsForCaches, createOsago, getNewDeals and checkOsago all take OsagoDealsRequest.
     * getNewDealsForCaches and getNewDeals decode the same OsagoNewDealsResponse: the first is a
     * cold Single that sends the request on each subscription, and the second is a suspend call.
     */
    @ApiVersion("v1")
    @POST("insurance")
    fun getNewDealsForCaches(@Body request: BaseRequest<OsagoDealsRequest>): Single<OsagoNewDealsResponse>

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun createOsago(
        @Body request: BaseRequest<OsagoDealsRequest>
    ): CreateOsagoResponse

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun getNewDeals(@Body request: BaseRequest<OsagoDealsRequest>): OsagoNewDealsResponse

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun checkOsago(@Body request: BaseRequest<OsagoDealsRequest>): MiniCaskoInProgressResponse

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun searchPolicy(@Body request: BaseRequest<SearchInsuranceRequest>): SearchInsuranceResponse

    /**
     * The fast and full selections take different request types (OsagoFindRequest versus
     * OsagoProgramSelectionRequest) but both return OsagoProgramsFranchiseResponse, so one handler
     * can process either result.
     */
    @ApiVersion("v1")
    @POST("insurance")
    suspend fun findOsagoFastSelection(@Body request: BaseRequest<OsagoFindRequest>): OsagoProgramsFranchiseResponse

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun findOsagoFullSelection(@Body request: BaseRequest<OsagoProgramSelectionRequest>): OsagoProgramsFranchiseResponse

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun buyPolicy(@Body request: BaseRequest<OsagoBuyPolicyRequest>): MiniCaskoInProgressResponse

    /**
     * The explicit Unit return makes Retrofit ignore the response body. Success means the call
     * returns normally, and a non-2xx reply is thrown as HttpException.
     */
    @ApiVersion("v1")
    @POST("insurance")
    suspend fun receiveSms(@Body request: BaseRequest<OsagoReceiveSmsRequest>): Unit

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun checkPrivileges(@Body request: BaseRequest<OsagoCheckPrivilegesRequest>): OsagoDocFieldsPrivilegesResponse

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun getOsagoPayment(@Body request: BaseRequest<OsagoPolicyGetPaymentRequest>): OsagoPaymentResponse

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun policyToEmail(@Body request: BaseRequest<OsagoPolicyToEmailRequest>): PolicyToEmailResponse

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun getPoliceForShare(@Body request: BaseRequest<OsagoPolicyToShareRequest>): PoliceShareForMessageResponse

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun addExternalPolicy(@Body request: BaseRequest<AddExternalPolicyRequest>): AddExternalPolicyResponse

    /**
     * Declares no return type, so, like deletePolicyExternal below, it resolves to Unit and
     * reports only success or a thrown exception.
     */
    @ApiVersion("v1")
    @POST("insurance")
    suspend fun editExternalPolicy(@Body editExternalPolicy: BaseRequest<EditExternalPolicyRequest>)

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun getContractIdByProgramID(
        @Body contractIDByProgramID: BaseRequest<GetContractIDByProgramID>
    ): ContractIdByProgramIDResponse

    @ApiVersion("v1")
    @POST("insurance")
    suspend fun deletePolicyExternal(
        @Body request: BaseRequest<DeleteExternalRequest>
    )

    /**
     * Unlike every other method in these clients, the body is DeleteOsagoRequest itself rather
     * than a BaseRequest wrapper, so it is serialized in its own shape and not inside BaseRequest.
     */
    @ApiVersion("v1")
    @POST("insurance")
    suspend fun deletePolicy(
        @Body request: DeleteOsagoRequest
    ): DeletePolicyResponse
}
