/*
 * Declares the Retrofit endpoints for wallet settings: reading the total balance and analytics,
 * and saving account, card-order and card-visibility settings. Each call is a suspending POST
 * whose body is a BaseRequest envelope, and each carries an ApiVersion of "v1". The three update
 * calls declare no return type, so callers get no response body back.
 */
package com.example.data.walletSettings.api

import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion
import com.example.data.walletSettings.model.request.AnalyticsRequest
import com.example.data.walletSettings.model.request.CardSettingUpdateRequest
import com.example.data.walletSettings.model.request.CardSortUpdateRequest
import com.example.data.walletSettings.model.request.TotalBalanceAccountSettingsRequest
import com.example.data.walletSettings.model.response.AnalyticsResponse
import com.example.data.walletSettings.model.response.WalletTotalBalanceResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface WalletSettingsApi {
    /**
     * The payload type is Any?, so the envelope can carry no data at all; the data store sends
     * null here.
     */
    @ApiVersion(version = "v1")
    @POST("wallet/total-balance/get-balance")
    suspend fun getTotalBalance(@Body request: BaseRequest<Any?>): WalletTotalBalanceResponse

    @ApiVersion(version = "v1")
    @POST("analytics/get")
    suspend fun getAnalytics(@Body request: BaseRequest<AnalyticsRequest>): AnalyticsResponse

    /**
     * Returns nothing, so a caller that finishes without an exception has no body to inspect.
     */
    @ApiVersion(version = "v1")
    @POST("wallet/total-balance/account-settings")
    suspend fun updateTotalBalanceAccountSettings(@Body request: BaseRequest<TotalBalanceAccountSettingsRequest>)

    @ApiVersion(version = "v1")
    @POST("wallet/cards/sort-update")
    suspend fun updateCardsSort(@Body request: BaseRequest<CardSortUpdateRequest>)

    @ApiVersion(version = "v1")
    @POST("wallet/cards/setting-update")
    suspend fun updateCardSetting(@Body request: BaseRequest<CardSettingUpdateRequest>)
}
