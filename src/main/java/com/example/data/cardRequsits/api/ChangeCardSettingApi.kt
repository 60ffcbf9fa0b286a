/*
 * Declares Retrofit calls for card settings. All five POST to the same path with the v1 ApiVersion
 * annotation and differ only in the body type wrapped in BaseRequest and in the response type.
 * Every method is a suspend function, so callers must run it from a coroutine, and HTTP or parsing
 * failures are thrown as exceptions.
 */
package com.example.data.cardRequsits.api

import com.example.data.base.BaseRequest
import com.example.data.cardRequsits.model.request.CardRequisitesRequest
import com.example.data.cardRequsits.model.request.CardRequisitesToEmailRequest
import com.example.data.cardRequsits.model.request.GetTopUpCardLinkRequest
import com.example.data.cardRequsits.model.response.CardRequisitesResponse
import com.example.data.cardRequsits.model.response.GetTopUpCardLinkResponse
import com.example.data.cardRequsits.model.response.SetCardSpendingControlRequest
import com.example.data.commonwallet.model.request.SetSecuritySettingRequest
import com.example.data.network.annotation.ApiVersion

import retrofit2.http.Body
import retrofit2.http.POST

interface ChangeCardSettingApi {

    /**
     * Only two methods here declare a response type. The methods with no return type return Unit,
     * so Retrofit does not parse a body for them.
     */
    @ApiVersion(version = "v1")
    @POST("cards/change-card-setting")
    suspend fun getRequisites(@Body request: BaseRequest<CardRequisitesRequest>): CardRequisitesResponse

    @ApiVersion(version = "v1")
    @POST("cards/change-card-setting")
    suspend fun getTopUpCardLink(@Body request: BaseRequest<GetTopUpCardLinkRequest>): GetTopUpCardLinkResponse

    @ApiVersion(version = "v1")
    @POST("cards/change-card-setting")
    suspend fun sentRequisitesToEmail(@Body request: BaseRequest<CardRequisitesToEmailRequest>)

    @ApiVersion(version = "v1")
    @POST("cards/change-card-setting")
    suspend fun sendSecuritySetting(@Body request: BaseRequest<SetSecuritySettingRequest>)

    /**
     * SetCardSpendingControlRequest is imported from the response package, yet it is sent here as
     * a request body.
     */
    @ApiVersion(version = "v1")
    @POST("cards/change-card-setting")
    suspend fun setSpendingControl(@Body request: BaseRequest<SetCardSpendingControlRequest>)
}
