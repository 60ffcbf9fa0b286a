/*
 * Declares the Retrofit POST calls to the "rates" path, told apart by the ApiVersion tag: v1
 * returns a flat list and v2 returns rates grouped by category.
 */
package com.example.data.currency_exchange.api

import com.example.data.base.BaseRequest
import com.example.data.currency_exchange.model.reponse.CurrencyExchangeResponse
import com.example.data.currency_exchange.model.reponse.CurrencyExchangeV2Response
import com.example.data.network.annotation.ApiVersion
import retrofit2.http.Body
import retrofit2.http.POST

interface CurrencyExchangeApi {
    @ApiVersion(version = "v1")
    @POST("rates")
    suspend fun getRates(@Body body: BaseRequest<Unit>) : List<CurrencyExchangeResponse>

    @ApiVersion(version = "v2")
    @POST("rates")
    suspend fun getRatesV2(@Body body: BaseRequest<Unit> =
                               BaseRequest(Unit) // Заглушка
    ) : CurrencyExchangeV2Response
}
