/*
 * Retrofit interface for the payment archive endpoints: each call is a suspending POST under
 * payment-archive/, tagged with ApiVersion v1, whose payload is wrapped in BaseRequest and whose
 * JSON reply becomes a typed response.
 */
package com.example.data.payments_archive.api

import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion
import com.example.data.payments_archive.model.request.GetArchiveCategoryRequest
import com.example.data.payments_archive.model.request.GetArchiveReceiptsRequest
import com.example.data.payments_archive.model.request.GetPaymentsRequest
import com.example.data.payments_archive.model.response.ArchiveCategoriesResponse
import com.example.data.payments_archive.model.response.ArchiveHouseholdsResponse
import com.example.data.payments_archive.model.response.ArchivePaymentsResponse
import com.example.data.payments_archive.model.response.ArchiveReceiptsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface PaymentsArchiveApi {
    @POST("payment-archive/get-payments")
    @ApiVersion("v1")
    suspend fun getPayments(@Body getPaymentsRequest: BaseRequest<GetPaymentsRequest>): ArchivePaymentsResponse
    /**
     * The dictionary endpoint supplies the archive categories and takes a
     * GetArchiveCategoryRequest body.
     */
    @POST("payment-archive/get-dictionary")
    @ApiVersion("v1")
    suspend fun getCategories(@Body getPaymentsRequest: BaseRequest<GetArchiveCategoryRequest>): ArchiveCategoriesResponse
    /**
     * Households need no parameters, so the body wraps Unit and BaseRequest still supplies the
     * envelope.
     */
    @POST("payment-archive/get-households")
    @ApiVersion("v1")
    suspend fun getHouseholds(@Body getPaymentsRequest: BaseRequest<Unit>): ArchiveHouseholdsResponse

    /**
     * Receipts are queried with a GetArchiveReceiptsRequest that the caller builds.
     */
    @POST("payment-archive/get-receipts")
    @ApiVersion("v1")
    suspend fun getReceipts(@Body getPaymentsRequest: BaseRequest<GetArchiveReceiptsRequest>): ArchiveReceiptsResponse
}
