/*
 * Declares Retrofit POST endpoints whose results arrive as RxJava Single values, each emitting one
 * parsed response or an error. Each request object is serialized as the HTTP body, and the
 * relative paths resolve against the Retrofit base URL.
 */
package com.example.data.oneClickQuickCash.api

import com.example.data.oneClickQuickCash.request.LoanQuickCashRequest
import com.example.data.oneClickQuickCash.request.OneClickQuickCashRequest
import com.example.data.oneClickQuickCash.response.ConfirmQuickCashResponse
import com.example.data.oneClickQuickCash.response.OneClickQuickCashResponse
import com.example.data.oneClickQuickCash.response.ResultResponse
import com.example.data.oneClickQuickCash.response.TemplateQuickCashResponse
import com.example.data.oneClickQuickCash.response.ValidateQuickCashResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface OneClickQuickCashApi {

    @POST("signingScreen")
    fun getSigningScreen(
        @Body request: OneClickQuickCashRequest
    ): Single<OneClickQuickCashResponse>

    /**
     * This method and the four after it all post the same LoanQuickCashRequest type to the same
     * freshcash path and differ only in the response type that is parsed, so the request's
     * contents must tell the operations apart.
     */
    @POST("freshcash")
    fun getTemplate(
        @Body request: LoanQuickCashRequest
    ): Single<TemplateQuickCashResponse>

    @POST("freshcash")
    fun validateLoan(
        @Body request: LoanQuickCashRequest
    ): Single<ValidateQuickCashResponse>

    @POST("freshcash")
    fun confirmLoan(
        @Body request: LoanQuickCashRequest
    ): Single<ConfirmQuickCashResponse>

    @POST("freshcash")
    fun cancelLoanOneClick(
        @Body request: LoanQuickCashRequest
    ): Single<ResultResponse>

    @POST("freshcash")
    fun changeLoanOneClick(
        @Body request: LoanQuickCashRequest
    ): Single<ResultResponse>

}
