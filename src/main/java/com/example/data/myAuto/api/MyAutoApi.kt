/*
 * Declares the Retrofit endpoints for the car feature. Every method is a suspending POST to the
 * same path, tagged with version v1 through ApiVersion, and every body is a BaseRequest wrapping a
 * typed request model. Because the path and version are the same for all of them, the operations
 * differ only by their body contents, such as the action field that the request models fill in.
 * Methods that declare a response type have Retrofit convert the reply into that class.
 */
package com.example.data.myAuto.api

import com.example.data.base.BaseRequest
import com.example.data.myAuto.model.request.AddCarRequest
import com.example.data.myAuto.model.request.ApplyLoanOrFalseRequest
import com.example.data.myAuto.model.request.CalcPriceRequest
import com.example.data.myAuto.model.request.ChangeGearBoxRequest
import com.example.data.myAuto.model.request.ChangeInspectionDateRequest
import com.example.data.myAuto.model.request.ChangeMileageRequest
import com.example.data.myAuto.model.request.DeleteCarRequest
import com.example.data.myAuto.model.request.GetInfoLoanOrSaleRequest
import com.example.data.myAuto.model.request.SwitchCarRequest
import com.example.data.myAuto.model.response.AddCarResponse
import com.example.data.myAuto.model.response.ApplyLoanOfFalseResponse
import com.example.data.myAuto.model.response.CalcPriceResponse
import com.example.data.myAuto.model.response.GetInfoLoanOrSaleResponse
import com.example.data.network.annotation.ApiVersion

import retrofit2.http.Body
import retrofit2.http.POST

interface MyAutoApi {

    @ApiVersion(version = "v1")
    @POST("cards/additional-cards-setting")
    suspend fun addCar(@Body request: BaseRequest<AddCarRequest>): AddCarResponse

    /**
     * With no return type, success is only the call completing; under Retrofit's suspend support,
     * a non-2xx reply is thrown as an exception instead.
     */
    @ApiVersion(version = "v1")
    @POST("cards/additional-cards-setting")
    suspend fun deleteCar(@Body request: BaseRequest<DeleteCarRequest>)

    @ApiVersion(version = "v1")
    @POST("cards/additional-cards-setting")
    suspend fun switchCar(@Body request: BaseRequest<SwitchCarRequest>)

    @ApiVersion(version = "v1")
    @POST("cards/additional-cards-setting")
    suspend fun calcPrice(@Body request: BaseRequest<CalcPriceRequest>): CalcPriceResponse

    @ApiVersion(version = "v1")
    @POST("cards/additional-cards-setting")
    suspend fun changeMileage(@Body request: BaseRequest<ChangeMileageRequest>)

    @ApiVersion(version = "v1")
    @POST("cards/additional-cards-setting")
    suspend fun changeGearBox(@Body request: BaseRequest<ChangeGearBoxRequest>)

    @ApiVersion(version = "v1")
    @POST("cards/additional-cards-setting")
    suspend fun changeInspectionDate(@Body request: BaseRequest<ChangeInspectionDateRequest>)

    @ApiVersion(version = "v1")
    @POST("cards/additional-cards-setting")
    suspend fun getInfoLoanOrSale(@Body request: BaseRequest<GetInfoLoanOrSaleRequest>): GetInfoLoanOrSaleResponse

    @ApiVersion(version = "v1")
    @POST("cards/additional-cards-setting")
    suspend fun applyLoanOrFalse(@Body request: BaseRequest<ApplyLoanOrFalseRequest>): ApplyLoanOfFalseResponse
}
