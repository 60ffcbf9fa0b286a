/*
 * Declares the Retrofit calls for managing accountants: every call POSTs to the same path under
 * the same version annotation, so the operation is told apart only by the request body wrapped in
 * BaseRequest. Each returns an RxJava Single that emits one parsed response or an error when
 * subscribed. AccountantDataStoreImpl builds these bodies and maps the responses.
 */
package com.example.data.accountant.api

import com.example.data.accountant.model.request.AccountantsRequest
import com.example.data.accountant.model.request.AddAccountantRequest
import com.example.data.accountant.model.request.DeleteAccountantRequest
import com.example.data.accountant.model.request.EditAccountantRequest
import com.example.data.accountant.model.response.AccountantResponse
import com.example.data.accountant.model.response.AddedAccountantResponse
import com.example.data.accountant.model.response.ResultResponse
import com.example.data.accountant.model.response.SendAccountantResponse
import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface AccountantApi {

    @ApiVersion(version = "v1")
    @POST("msb/accountant")
    fun getAccountants(
        @Body body: BaseRequest<AccountantsRequest>
    ): Single<AccountantResponse>

    @ApiVersion(version = "v1")
    @POST("msb/accountant")
    fun addAccountant(
        @Body body: BaseRequest<AddAccountantRequest>
    ): Single<AddedAccountantResponse>

    /**
     * Edit and delete share ResultResponse but the store reads result from one and message from
     * the other.
     */
    @ApiVersion(version = "v1")
    @POST("msb/accountant")
    fun editAccountant(
        @Body body: BaseRequest<EditAccountantRequest>
    ): Single<ResultResponse>

    /**
     * Reuses the edit body type; the store sets its method field to mark a send.
     */
    @ApiVersion(version = "v1")
    @POST("msb/accountant")
    fun sendAccountant(
        @Body body: BaseRequest<EditAccountantRequest>
    ): Single<SendAccountantResponse>

    @ApiVersion(version = "v1")
    @POST("msb/accountant")
    fun deleteAccountant(
        @Body body: BaseRequest<DeleteAccountantRequest>
    ): Single<ResultResponse>
}
