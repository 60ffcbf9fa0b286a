/*
 * Declares one Retrofit POST endpoint, tagged with version v2. It sends a DebitRequest wrapped in
 * a BaseRequest to cards/get-debt and emits the parsed DebitResponse once through a Single.
 */
package com.example.data.debit.api

import com.example.data.base.BaseRequest
import com.example.data.debit.model.request.DebitRequest
import com.example.data.debit.model.response.DebitResponse
import com.example.data.network.annotation.ApiVersion

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface DebitApi {

    @ApiVersion(version = "v2")
    @POST("cards/get-debt")
    fun getDebit(@Body body: BaseRequest<DebitRequest>): Single<DebitResponse>

}
