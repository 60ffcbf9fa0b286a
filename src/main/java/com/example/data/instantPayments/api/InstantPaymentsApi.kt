/*
 * Declares the Retrofit suspend endpoints for instant payments and IBAN templates, each a POST
 * whose payload is wrapped in BaseRequest and tagged with ApiVersion "v1". Several methods share
 * one path, so the server can tell them apart only by the body, and the declared return type
 * decides how the response JSON is parsed. Since none of them returns a Retrofit Response, an
 * error status or a parse failure surfaces as an exception thrown from the suspend call, not as a
 * value.
 */
package com.example.data.instantPayments.api

import com.example.data.base.BaseRequest
import com.example.data.communal.model.response.ukraine.SearchCompanyResponse
import com.example.data.instantPayments.model.request.AddTemplateRequest
import com.example.data.instantPayments.model.request.AdditionalIbanConstructorRequest
import com.example.data.instantPayments.model.request.AdditionalIbanPayResultRequest
import com.example.data.instantPayments.model.request.AdditionalIbanRequest
import com.example.data.instantPayments.model.request.AdditionalIbanSendPayRequest
import com.example.data.instantPayments.model.request.DeleteTemplateRequest
import com.example.data.instantPayments.model.request.GetByTemplatesRequest
import com.example.data.instantPayments.model.request.GetTemplatesRequest
import com.example.data.instantPayments.model.request.UpdateTemplateRequest
import com.example.data.instantPayments.model.response.AdditionalIbanConstructorResponse
import com.example.data.instantPayments.model.response.AdditionalIbanPayResultResponse
import com.example.data.instantPayments.model.response.AdditionalIbanResponse
import com.example.data.instantPayments.model.response.AdditionalIbanSendPayResponse
import com.example.data.instantPayments.model.response.GetInstantTemplatesResponse
import com.example.data.network.annotation.ApiVersion

import retrofit2.http.Body
import retrofit2.http.POST

interface InstantPaymentsApi {

    /**
     * Same path and request type as getAdditionalIban, but the body is parsed as a single object
     * rather than a list; calling the one that does not match what the server sends for a given
     * request fails during deserialization.
     */
    @POST("instant-payments")
    @ApiVersion(version = "v1")
    suspend fun getIbanByPhone(@Body request: BaseRequest<AdditionalIbanRequest>): AdditionalIbanResponse

    @POST("instant-payments")
    @ApiVersion(version = "v1")
    suspend fun getAdditionalIban(@Body request: BaseRequest<AdditionalIbanRequest>): List<AdditionalIbanResponse>

    /**
     * The constructor, sendPay and payResult calls also post to instant-payments; their distinct
     * request classes are all that separates them from one another on the wire.
     */
    @POST("instant-payments")
    @ApiVersion(version = "v1")
    suspend fun getConstructor(@Body request: BaseRequest<AdditionalIbanConstructorRequest>): AdditionalIbanConstructorResponse

    @POST("instant-payments")
    @ApiVersion(version = "v1")
    suspend fun sendPay(@Body request: BaseRequest<AdditionalIbanSendPayRequest>): AdditionalIbanSendPayResponse

    @POST("instant-payments")
    @ApiVersion(version = "v1")
    suspend fun payResult(@Body request: BaseRequest<AdditionalIbanPayResultRequest>): AdditionalIbanPayResultResponse



    /**
     * Add, update and delete all post to templates/iban/operation, so the request class decides
     * the operation; with no return type the response body is not read, and success means only
     * that no exception was thrown.
     */
    @POST("templates/iban/operation")
    @ApiVersion(version = "v1")
    suspend fun addTemplate(@Body request: BaseRequest<AddTemplateRequest>)

    /**
     * Listing uses its own get path and returns one wrapper object rather than a bare list.
     */
    @POST("templates/iban/get")
    @ApiVersion(version = "v1")
    suspend fun getTemplates(@Body request: BaseRequest<GetTemplatesRequest>): GetInstantTemplatesResponse

    @POST("templates/iban/operation")
    @ApiVersion(version = "v1")
    suspend fun updateTemplate(@Body request: BaseRequest<UpdateTemplateRequest>)

    @POST("templates/iban/operation")
    @ApiVersion(version = "v1")
    suspend fun deleteTemplate(@Body request: BaseRequest<DeleteTemplateRequest>)

    /**
     * Posts to instant-payments as well, yet its result is read as a list of the
     * SearchCompanyResponse type from the communal package.
     */
    @POST("instant-payments")
    @ApiVersion(version = "v1")
    suspend fun getByTemplate(@Body request: BaseRequest<GetByTemplatesRequest>): List<SearchCompanyResponse>
}
