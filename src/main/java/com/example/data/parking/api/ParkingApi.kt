/*
 * Declares the Retrofit endpoints for parking: the settings dictionary, lots, price, history,
 * payment and payment rejection. Every call is a suspend POST whose body is a BaseRequest wrapping
 * an endpoint-specific request object, and each one is tagged with ApiVersion v1.
 * ParkingDataStoreImpl builds these wrappers and maps the responses to domain models.
 */
package com.example.data.parking.api

import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion
import com.example.data.parking.model.request.ParkingArchiveRequest
import com.example.data.parking.model.request.ParkingCancelRequest
import com.example.data.parking.model.request.ParkingGetLotsRequest
import com.example.data.parking.model.request.ParkingGetPriceRequest
import com.example.data.parking.model.request.ParkingPaymentRequest
import com.example.data.parking.model.request.ParkingSettingsRequest
import com.example.data.parking.model.response.GetPriceResponse
import com.example.data.parking.model.response.LotsResponse
import com.example.data.parking.model.response.ParkingHistoryResponse
import com.example.data.parking.model.response.ParkingPaymentResponse
import com.example.data.parking.model.response.ParkingResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ParkingApi {

    @ApiVersion(version = "v1")
    @POST("parking/dictionary")
    suspend fun getSettings(@Body body: BaseRequest<ParkingSettingsRequest>): ParkingResponse

    @ApiVersion(version = "v1")
    @POST("parking/get-lots")
    suspend fun getLots(@Body body: BaseRequest<ParkingGetLotsRequest>): LotsResponse

    @ApiVersion(version = "v1")
    @POST("parking/get-price")
    suspend fun getPrice(@Body body: BaseRequest<ParkingGetPriceRequest>): GetPriceResponse

    /**
     * The page number travels inside ParkingArchiveRequest and may be null.
     */
    @ApiVersion(version = "v1")
    @POST("parking/history")
    suspend fun getArchive(@Body body: BaseRequest<ParkingArchiveRequest>): ParkingHistoryResponse

    @ApiVersion(version = "v1")
    @POST("parking/payment")
    suspend fun sendPay(@Body body: BaseRequest<ParkingPaymentRequest>): ParkingPaymentResponse

    /**
     * Returns Unit, so Retrofit discards the response body. A non-2xx status still throws
     * HttpException to the caller, as it does for the other suspend endpoints.
     */
    @ApiVersion(version = "v1")
    @POST("parking/reject-pay")
    suspend fun cancelPay(@Body body: BaseRequest<ParkingCancelRequest>)
}
