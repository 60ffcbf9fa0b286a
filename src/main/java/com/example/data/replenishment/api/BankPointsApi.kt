/*
 * Declares the Retrofit endpoints that fetch bank points, post offices, and part-payment points or
 * companies. Each one is a POST whose body is a PointsRequest, and its answer arrives as an RxJava
 * Single that emits one parsed response or an error. BankPointsDataStoreImpl builds these requests
 * and maps the responses to domain blocks.
 */
package com.example.data.replenishment.api

import com.example.data.network.annotation.ApiVersion
import com.example.data.replenishment.model.request.PointsRequest
import com.example.data.replenishment.model.response.ApiBranchInfoBlock
import com.example.data.replenishment.model.response.ApiNewPostOfficeInfoBlock
import com.example.data.replenishment.model.response.ApiPartPaymentPointResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface BankPointsApi {

    /**
     * This is the only endpoint here that carries the v2 ApiVersion annotation.
     */
    @POST("get-bank-points")
    @ApiVersion(version = "v2")
    fun getBranchInfoBlock(
        @Body pointsRequest: PointsRequest,
    ): Single<ApiBranchInfoBlock>

    @POST("get-novaposhta-points")
    fun getNewPostOfficeInfoBlock(
        @Body pointsRequest: PointsRequest,
    ): Single<ApiNewPostOfficeInfoBlock>

    @POST("get-part-payment-points")
    fun getPartPaymentPoints(
        @Body pointsRequest: PointsRequest,
    ): Single<ApiPartPaymentPointResponse>


    /**
     * Returns the same response type as getPartPaymentPoints, so both feed the same mapping.
     */
    @POST("get-part-payment-companies")
    fun getPartPaymentCompanies(
        @Body pointsRequest: PointsRequest,
    ): Single<ApiPartPaymentPointResponse>
}
