/*
 * Declares the Retrofit endpoint that POSTs a wrapped spending-analytics request to analytics/get
 * and suspends until the body is parsed into SpendingAnalyticResponse.
 */
package com.example.data.spending.api

import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion
import com.example.data.spending.model.SpendingAnalyticRequest
import com.example.data.spending.model.SpendingAnalyticResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SpendingAnalyticApi {

    @POST("analytics/get")
    @ApiVersion(version = "v1")
    suspend fun getCategories(
        @Body request: BaseRequest<SpendingAnalyticRequest>
    ): SpendingAnalyticResponse
}
