/*
 * Retrofit endpoints for ordering cash: limits, areas, cities, branches and available dates, then
 * placing, listing and deleting orders. Every method is a suspend POST to the same relative path
 * with the same version annotation, so at the HTTP level the calls differ only by the typed
 * payload wrapped in BaseRequest. A non-successful HTTP status surfaces as an exception thrown
 * from the suspended call rather than as a returned value.
 */
package com.example.data.order_cash.api

import com.example.data.base.BaseRequest
import com.example.data.branches.response.BankPointResponse
import com.example.data.network.annotation.ApiVersion
import com.example.data.order_cash.model.request.DeleteCashOrderRequest
import com.example.data.order_cash.model.request.GetCashOrderRequest
import com.example.data.order_cash.model.request.OrderCashApplyCashOrderRequest
import com.example.data.order_cash.model.request.OrderCashGetAreaRequest
import com.example.data.order_cash.model.request.OrderCashGetAvailableDatesRequest
import com.example.data.order_cash.model.request.OrderCashGetBranchesRequest
import com.example.data.order_cash.model.request.OrderCashGetCitiesRequest
import com.example.data.order_cash.model.request.OrderCashGetLimitsRequest
import com.example.data.order_cash.model.response.BaseOrderCashResponse
import com.example.data.order_cash.model.response.CashOrderInfoResponse
import com.example.data.order_cash.model.response.CashesResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface OrderCashApi {
    /**
     * Limits come back as one CashesResponse object rather than a list, so the caller converts it
     * as a whole.
     */
    @ApiVersion(version = "v1")
    @POST("order-cash")
    suspend fun getLimits(
        @Body request: BaseRequest<OrderCashGetLimitsRequest>,
    ): CashesResponse

    @ApiVersion(version = "v1")
    @POST("order-cash")
    suspend fun getAreas(
        @Body request: BaseRequest<OrderCashGetAreaRequest>,
    ): List<String>

    @ApiVersion(version = "v1")
    @POST("order-cash")
    suspend fun getCities(
        @Body request: BaseRequest<OrderCashGetCitiesRequest>,
    ): List<String>

    /**
     * Branches are the only lookup here returning structured BankPointResponse objects; areas,
     * cities and dates are plain strings.
     */
    @ApiVersion(version = "v1")
    @POST("order-cash")
    suspend fun getBranches(
        @Body request: BaseRequest<OrderCashGetBranchesRequest>,
    ): List<BankPointResponse>

    @ApiVersion(version = "v1")
    @POST("order-cash")
    suspend fun getAvailableDates(
        @Body request: BaseRequest<OrderCashGetAvailableDatesRequest>,
    ): List<String>

    @ApiVersion(version = "v1")
    @POST("order-cash")
    suspend fun applyCashOrder(
        @Body request: BaseRequest<OrderCashApplyCashOrderRequest>,
    ): BaseOrderCashResponse

    @ApiVersion(version = "v1")
    @POST("order-cash")
    suspend fun getCashOrders(
        @Body request: BaseRequest<GetCashOrderRequest>,
    ): List<CashOrderInfoResponse>

    /**
     * Declared with no return type, so Retrofit treats the reply as Unit and ignores any body;
     * success is signalled only by the call not throwing.
     */
    @ApiVersion(version = "v1")
    @POST("order-cash")
    suspend fun deleteCashOrder(
        @Body request: BaseRequest<DeleteCashOrderRequest>,
    )

}
