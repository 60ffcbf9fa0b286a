/*
 * Declares the Retrofit endpoints for branch lookups: city search, point search within a city, and
 * bank-point search. Each is a suspending POST that takes a BaseRequest-wrapped body and is tagged
 * with ApiVersion "v1".
 */
package com.example.data.branches

import com.example.data.base.BaseRequest
import com.example.data.branches.request.BankPointRequest
import com.example.data.branches.response.BankPointsResponse
import com.example.data.network.annotation.ApiVersion
import com.example.data.regularPayments.request.GetCitiesRequest
import com.example.data.regularPayments.request.GetPointsRequest
import com.example.data.regularPayments.responce.BranchesResponse
import com.example.data.regularPayments.responce.CitiesResponse
import retrofit2.http.Body
import retrofit2.http.POST

internal interface BranchesApi {

    /**
     * The request and response types for this call and getBranches come from the regularPayments
     * packages.
     */
    @POST("branches/novaposhta/get-cities")
    @ApiVersion("v1")
    suspend fun getCities(
        @Body request: BaseRequest<GetCitiesRequest>
    ): CitiesResponse

    @POST("branches/novaposhta/get-points")
    @ApiVersion("v1")
    suspend fun getBranches(
        @Body request: BaseRequest<GetPointsRequest>
    ): BranchesResponse


    /**
     * Only this endpoint uses request and response types from the branches packages.
     */
    @POST("branches/bank-points/get-bank-points")
    @ApiVersion("v1")
    suspend fun getBankPoint(
        @Body body: BaseRequest<BankPointRequest>,
    ): BankPointsResponse
}
