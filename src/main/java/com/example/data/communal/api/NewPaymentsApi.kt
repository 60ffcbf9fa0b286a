/*
 * Declares coroutine-based Retrofit endpoints for the newer payment flow, each a suspend POST of a
 * BaseRequest-wrapped body to biplan/payments or biplan/companies with API version v1. A suspend
 * function returns the decoded body directly and throws on a non-success status or network
 * failure, so callers need try/catch or a coroutine exception handler rather than Rx error
 * callbacks. getServiceInfo, sendPrevSearch, createPayByCompanyNew, sendDivisionServices and
 * sendProperty all decode the same CreatedPaymentResponse, so one response model serves each of
 * those steps.
 */
package com.example.data.communal.api

import com.example.data.base.BaseRequest
import com.example.data.communal.model.request.AddToBasketRequest
import com.example.data.communal.model.request.SendDivisionServicesRequest
import com.example.data.communal.model.request.SendPrevSearchRequest
import com.example.data.communal.model.request.SendPropertyNewRequest
import com.example.data.communal.model.request.UploadSpinnerNewRequest
import com.example.data.communal.model.request.ukraine.CreatePayByCompanyNewRequest
import com.example.data.communal.model.request.ukraine.SearchCompaniesRequest
import com.example.data.communal.model.request.ukraine.UkrainianPaymentsBySourceTemplatesRequest
import com.example.data.communal.model.request.ukraine.UkrainianPaymentsServiceInfoRequest
import com.example.data.communal.model.response.CreatedPaymentResponse
import com.example.data.communal.model.response.PushToBucketResponse
import com.example.data.communal.model.response.SpinnerResponse
import com.example.data.communal.model.response.ukraine.SearchCompanyResponse
import com.example.data.communal.model.response.ukraine.UkrainianPaymentTemplateNewResponse
import com.example.data.network.annotation.ApiVersion

import retrofit2.http.Body
import retrofit2.http.POST

interface NewPaymentsApi {

    /**
     * Decodes the same PushToBucketResponse as the Rx pushToBucket calls, but from an
     * AddToBasketRequest body.
     */
    @POST("biplan/payments")
    @ApiVersion(version = "v1")
    suspend fun addPaymentToBasket(@Body request: BaseRequest<AddToBasketRequest>): PushToBucketResponse

    @POST("biplan/companies")
    @ApiVersion(version = "v1")
    suspend fun searchCompanies(@Body request: BaseRequest<SearchCompaniesRequest>): List<SearchCompanyResponse>

    @POST("biplan/payments")
    @ApiVersion(version = "v1")
    suspend fun getServiceInfo(@Body request: BaseRequest<UkrainianPaymentsServiceInfoRequest>): CreatedPaymentResponse

    @POST("biplan/companies")
    @ApiVersion(version = "v1")
    suspend fun sendPrevSearch(@Body request: BaseRequest<SendPrevSearchRequest>): CreatedPaymentResponse

    @POST("biplan/companies")
    @ApiVersion(version = "v1")
    suspend fun createPayByCompanyNew(@Body request: BaseRequest<CreatePayByCompanyNewRequest>): CreatedPaymentResponse

    /**
     * Returns a list, so an empty JSON array from the server gives an empty list rather than an
     * error.
     */
    @POST("biplan/companies")
    @ApiVersion(version = "v1")
    suspend fun getTemplatesBySource(@Body request: BaseRequest<UkrainianPaymentsBySourceTemplatesRequest>): List<UkrainianPaymentTemplateNewResponse>

    @POST("biplan/companies")
    @ApiVersion(version = "v1")
    suspend fun sendDivisionServices(@Body request: BaseRequest<SendDivisionServicesRequest>): CreatedPaymentResponse

    @POST("biplan/companies")
    @ApiVersion(version = "v1")
    suspend fun sendProperty(@Body request: BaseRequest<SendPropertyNewRequest>): CreatedPaymentResponse

    /**
     * Posts an UploadSpinnerNewRequest to biplan/companies and decodes a single SpinnerResponse,
     * not a list as searchCompanies does.
     */
    @POST("biplan/companies")
    @ApiVersion(version = "v1")
    suspend fun searchAddress(@Body request: BaseRequest<UploadSpinnerNewRequest>): SpinnerResponse
}
