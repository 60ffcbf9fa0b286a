/*
 * Declares Retrofit POST endpoints for card settings, CVV, statements, barcodes, credit limit,
 * spending control and child security settings. Each call wraps its payload in BaseRequest, which
 * is sent as the JSON body, and is tagged with a version through @ApiVersion. Three endpoints
 * return an RxJava Single, and the rest are suspend functions that must be called from a
 * coroutine. Several methods share one path, so the request body type is the only thing that tells
 * them apart.
 */
package com.example.data.commonwallet.api

import com.example.data.base.BaseRequest
import com.example.data.commonwallet.model.request.CardCvvRequest
import com.example.data.commonwallet.model.request.CardSettingsRequest
import com.example.data.commonwallet.model.request.ChangeCreditLimitRequest
import com.example.data.commonwallet.model.request.ChildSecuritySettingsRequest
import com.example.data.commonwallet.model.request.GetCardSpendingControlRequest
import com.example.data.commonwallet.model.request.PercentageToEmailRequest
import com.example.data.commonwallet.model.request.ReceivingCardBarcodeRequest
import com.example.data.commonwallet.model.request.SendCardStatementsToEmailRequest
import com.example.data.commonwallet.model.request.SetChildPhoneRequest
import com.example.data.commonwallet.model.request.StatementsNewByCardRequest
import com.example.data.commonwallet.model.response.CardCvvResponse
import com.example.data.commonwallet.model.response.CardSettingsResponse
import com.example.data.commonwallet.model.response.ChildSettingsResponse
import com.example.data.commonwallet.model.response.GetCardSpendingControlResponse
import com.example.data.commonwallet.model.response.MessageResponse
import com.example.data.commonwallet.model.response.ReceivingCardBarcodeResponse
import com.example.data.commonwallet.model.response.StatementsNewByCardResponse
import com.example.data.confirm.model.response.BaseConfirmResponse
import com.example.data.confirm.model.response.ChildPhoneWithConfirmRefResponse
import com.example.data.network.annotation.ApiVersion

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface CommonWalletApiNew {

    /**
     * This is the only endpoint here tagged v3; all the others use v1.
     */
    @ApiVersion("v3")
    @POST("cards/card-setting")
    fun getCardSettings(@Body body: BaseRequest<CardSettingsRequest>): Single<CardSettingsResponse>

    @ApiVersion("v1")
    @POST("cards/cvv")
    suspend fun getCvv(@Body body: BaseRequest<CardCvvRequest>): CardCvvResponse

    /**
     * Posts to cards/change-card-setting, as sendCardStatements, getBarcode, sendPercentToEmail
     * and getCardSpendingControl also do; only the request type differs between them.
     */
    @ApiVersion("v1")
    @POST("cards/change-card-setting")
    fun getStatementsByCard(@Body body: BaseRequest<StatementsNewByCardRequest>): Single<StatementsNewByCardResponse>

    @ApiVersion("v1")
    @POST("cards/change-card-setting")
    fun sendCardStatements(@Body body: BaseRequest<SendCardStatementsToEmailRequest>): Single<MessageResponse>

    @ApiVersion("v1")
    @POST("cards/change-card-setting")
    suspend fun getBarcode(@Body body: BaseRequest<ReceivingCardBarcodeRequest>): ReceivingCardBarcodeResponse

    /**
     * With no declared return type, the suspend call returns Unit, so Retrofit discards any
     * response body and only failures surface, as exceptions.
     */
    @ApiVersion("v1")
    @POST("cards/credit-limit")
    suspend fun changeCreditLimit(@Body body: BaseRequest<ChangeCreditLimitRequest>)

    @ApiVersion("v1")
    @POST("cards/change-card-setting")
    suspend fun sendPercentToEmail(@Body body: BaseRequest<PercentageToEmailRequest>)

    @ApiVersion("v1")
    @POST("cards/change-card-setting")
    suspend fun getCardSpendingControl(
        @Body request: BaseRequest<GetCardSpendingControlRequest>
    ): GetCardSpendingControlResponse

    @ApiVersion("v1")
    @POST("cards/child-security-settings")
    suspend fun getChildSecuritySettings(@Body body: BaseRequest<ChildSecuritySettingsRequest>): ChildSettingsResponse

    /**
     * Sends the same body type to the same path as getChildSecuritySettings; that method reads a
     * ChildSettingsResponse, while this one returns Unit.
     */
    @ApiVersion("v1")
    @POST("cards/child-security-settings")
    suspend fun setChildSecuritySettings(@Body body: BaseRequest<ChildSecuritySettingsRequest>)

    @ApiVersion("v1")
    @POST("cards/child-security-settings")
    suspend fun setChildPhone(@Body body: BaseRequest<SetChildPhoneRequest>): BaseConfirmResponse

    /**
     * Sends the same SetChildPhoneRequest to the same path as setChildPhone, but parses the reply
     * as ChildPhoneWithConfirmRefResponse instead of BaseConfirmResponse.
     */
    @ApiVersion("v1")
    @POST("cards/child-security-settings")
    suspend fun setChildPhoneWithConfirmRef(
        @Body body: BaseRequest<SetChildPhoneRequest>
    ): ChildPhoneWithConfirmRefResponse
}
