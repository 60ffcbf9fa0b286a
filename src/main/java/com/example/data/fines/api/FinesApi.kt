/*
 * Declares the Retrofit calls for the fines feature. Every call POSTs to the same "fines" path and
 * is tagged with API version v1 through ApiVersion, so the calls are told apart only by the
 * BaseRequest payload type sent in the body. All calls but cancelPay return an RxJava Single that
 * emits one parsed response or an error. cancelPay is a suspend call whose response body is not
 * read.
 */
package com.example.data.fines.api

import com.example.data.base.BaseRequest
import com.example.data.fines.model.request.CancelPayRequest
import com.example.data.fines.model.request.CarNumberRequest
import com.example.data.fines.model.request.CarRequest
import com.example.data.fines.model.request.CarsRequest
import com.example.data.fines.model.request.GetRegionsRequest
import com.example.data.fines.model.request.PayFineRequest
import com.example.data.fines.model.request.PaymentCommissionRequest
import com.example.data.fines.model.request.SearchFineRequest
import com.example.data.fines.model.response.AddCarResponse
import com.example.data.fines.model.response.CarsResponse
import com.example.data.fines.model.response.CommissionResponse
import com.example.data.fines.model.response.DeleteCarResponse
import com.example.data.fines.model.response.PayFineResponse
import com.example.data.fines.model.response.RegionsResponse
import com.example.data.fines.model.response.SearchFineResponse
import com.example.data.network.annotation.ApiVersion
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface FinesApi {

    @ApiVersion(version = "v1")
    @POST("fines")
    fun getCars(@Body body: BaseRequest<CarsRequest>): Single<CarsResponse>

    @ApiVersion(version = "v1")
    @POST("fines")
    fun searchFine(@Body body: BaseRequest<SearchFineRequest>): Single<SearchFineResponse>

    @ApiVersion(version = "v1")
    @POST("fines")
    fun getRegions(@Body body: BaseRequest<GetRegionsRequest>): Single<RegionsResponse>

    @ApiVersion(version = "v1")
    @POST("fines")
    fun payFines(@Body body: BaseRequest<PayFineRequest>): Single<PayFineResponse>

    @ApiVersion(version = "v1")
    @POST("fines")
    fun addCar(@Body body: BaseRequest<CarRequest>): Single<AddCarResponse>

    @ApiVersion(version = "v1")
    @POST("fines")
    fun deleteCar(@Body body: BaseRequest<CarNumberRequest>): Single<DeleteCarResponse>

    @ApiVersion(version = "v1")
    @POST("fines")
    fun getCommission(@Body body: BaseRequest<PaymentCommissionRequest>): Single<CommissionResponse>

    /**
     * This is the only coroutine call here, and it returns Unit, so a successful response is not
     * parsed. An HTTP error status surfaces as an exception thrown to the caller.
     */
    @ApiVersion(version = "v1")
    @POST("fines")
    suspend fun cancelPay(@Body body: BaseRequest<CancelPayRequest>)

}
