/*
 * Retrofit calls for the installment credit flow, split between two paths. Calls to fastcredit
 * send their request bodies bare. Calls to credits/vygoda wrap the body in BaseRequest and carry
 * @ApiVersion("v1"). Every method is a POST that returns an RxJava Single, so no request is sent
 * until the Single is subscribed; it then emits either the decoded reply or an error.
 */
package com.example.data.loans.api

import com.example.data.base.BaseRequest
import com.example.data.loans.model.InstallmentCancelRequest
import com.example.data.loans.model.InstallmentChangeLoanRequest
import com.example.data.loans.model.InstallmentConfirmRequest
import com.example.data.loans.model.InstallmentLimitRequest
import com.example.data.loans.model.InstallmentNewLoanRequest
import com.example.data.loans.model.InstallmentSendTransactionsRequest
import com.example.data.loans.model.InstallmentStartConfirmationRequest
import com.example.data.loans.model.InstallmentTermsRequest
import com.example.data.loans.models.response.InstallmentCancelLoanResponse
import com.example.data.loans.models.response.InstallmentDocsResponse
import com.example.data.loans.models.response.InstallmentLimitResponse
import com.example.data.loans.models.response.InstallmentsInfoResponse
import com.example.data.loans.models.response.InstallmentsInfoVygodaResponse
import com.example.data.network.annotation.ApiVersion
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface InstallmentApi {
    //Создание Vygoda
    @POST("fastcredit")
    fun newLoan(@Body flowRequest: InstallmentNewLoanRequest): Single<InstallmentLimitResponse>

    /**
     * Sends the same request type to the same path as getInfo below, so the two differ only in the
     * body's field values and the response class the reply is decoded into.
     */
    @POST("fastcredit")
    fun getInfoVygoda(@Body flowRequest: InstallmentLimitRequest): Single<InstallmentsInfoVygodaResponse>

    @POST("fastcredit")
    fun getDocs(@Body flowRequest: InstallmentNewLoanRequest): Single<InstallmentDocsResponse>

    @POST("fastcredit")
    fun getTerms(@Body flowRequest: InstallmentTermsRequest): Single<InstallmentLimitResponse>

    @POST("fastcredit")
    fun changeLoan(@Body flowRequest: InstallmentChangeLoanRequest): Single<InstallmentLimitResponse>

    /**
     * Takes the same request type as changeLoan on the same path. Kotlin tells this cancelLoan
     * from the credits/vygoda one by argument type: InstallmentChangeLoanRequest here,
     * BaseRequest<InstallmentCancelRequest> there.
     */
    @POST("fastcredit")
    fun cancelLoan(@Body flowRequest: InstallmentChangeLoanRequest): Single<InstallmentCancelLoanResponse>


    //Транши
    @POST("fastcredit")
    fun getInfo(@Body flowRequest: InstallmentLimitRequest): Single<InstallmentsInfoResponse>

    @ApiVersion("v1")
    @POST("credits/vygoda")
    fun getLimit(@Body flowRequest: BaseRequest<InstallmentLimitRequest>): Single<InstallmentLimitResponse>

    @ApiVersion("v1")
    @POST("credits/vygoda")
    fun confirmationLoan(@Body flowRequest: BaseRequest<InstallmentConfirmRequest>): Single<InstallmentLimitResponse>

    @ApiVersion("v1")
    @POST("credits/vygoda")
    fun startConfirmation(@Body flowRequest: BaseRequest<InstallmentStartConfirmationRequest>): Single<InstallmentLimitResponse>

    @ApiVersion("v1")
    @POST("credits/vygoda")
    fun sendTransactions(@Body flowRequest: BaseRequest<InstallmentSendTransactionsRequest>): Single<InstallmentLimitResponse>

    /**
     * The reply body is mapped to Unit, so subscribers learn only success or error, never data.
     */
    @ApiVersion("v1")
    @POST("credits/vygoda")
    fun cancelLoan(@Body flowRequest: BaseRequest<InstallmentCancelRequest>): Single<Unit>
}
