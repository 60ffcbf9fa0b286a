/*
 * Retrofit interface for phone-number change and tariff lookup, where every call POSTs a
 * BaseRequest-wrapped body and declares its version through ApiVersion.
 */
package com.example.data.more.api

import com.example.data.base.BaseRequest
import com.example.data.confirm.model.response.BaseConfirmResponse
import com.example.data.more.model.request.ChangePhoneRequest
import com.example.data.more.model.request.ConfirmChangePhoneRequest
import com.example.data.more.model.response.TariffButtonsResponse
import com.example.data.network.annotation.ApiVersion
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface BaseMoreApi {

    /**
     * changePhone, confirmChangePhone and startChangePhone share the change-phone path and differ
     * only in body type and declared response.
     */
    @ApiVersion("v1")
    @POST("change-phone")
    fun changePhone(
        @Body request: BaseRequest<ChangePhoneRequest>,
    ): Single<BaseConfirmResponse>

    /**
     * Returning Completable means no response body is read, so callers see only success or error.
     */
    @ApiVersion("v1")
    @POST("change-phone")
    fun confirmChangePhone(
        @Body request: BaseRequest<ConfirmChangePhoneRequest>,
    ): Completable


    /**
     * The body type is Any because this call has no specific payload.
     */
    @ApiVersion("v1")
    @POST("tariffs")
    fun getTariffs(@Body tariffsRequest: BaseRequest<Any>): Single<TariffButtonsResponse>

    @ApiVersion("v1")
    @POST("change-phone")
    fun startChangePhone(@Body request: BaseRequest<ConfirmChangePhoneRequest>): Single<BaseConfirmResponse>
}
