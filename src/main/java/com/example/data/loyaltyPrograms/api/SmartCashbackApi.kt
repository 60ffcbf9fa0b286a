/*
 * Declares the Retrofit suspend calls for the smart cashback screens, all POSTing to the same
 * loyalty-program path with @ApiVersion("v1"). Four of the six calls send a BaseRequest of
 * LoyaltyProgramActionRequest, so the values the caller puts in that body, not its type, select
 * the operation. Only the partner-info and opened-URL calls have request models of their own.
 */
package com.example.data.loyaltyPrograms.api

import com.example.data.base.BaseRequest
import com.example.data.business.model.response.PartPaymentGroupsResponse
import com.example.data.loyaltyPrograms.model.request.LoyaltyProgramActionRequest
import com.example.data.loyaltyPrograms.model.request.SmartCashbackOpenedUrlRequest
import com.example.data.loyaltyPrograms.model.request.SmartCashbackPartnerInfoRequest
import com.example.data.loyaltyPrograms.model.response.SmartCashbackMainPageResponse
import com.example.data.loyaltyPrograms.model.response.SmartCashbackPartnerInfoResponse
import com.example.data.loyaltyPrograms.model.response.SmartCashbackPendingOperationResponse
import com.example.data.loyaltyPrograms.model.response.SmartCashbackWithdrawalHistoryResponse
import com.example.data.network.annotation.ApiVersion

import retrofit2.http.Body
import retrofit2.http.POST

interface SmartCashbackApi {

    @ApiVersion("v1")
    @POST("loyalty-program")
    suspend fun getMainPage(
        @Body request: BaseRequest<LoyaltyProgramActionRequest>
    ): SmartCashbackMainPageResponse

    /**
     * Reuses PartPaymentGroupsResponse from the business package, so any change to that model also
     * changes what this call parses.
     */
    @ApiVersion("v1")
    @POST("loyalty-program")
    suspend fun getPartners(
        @Body request: BaseRequest<LoyaltyProgramActionRequest>
    ): PartPaymentGroupsResponse

    @ApiVersion("v1")
    @POST("loyalty-program")
    suspend fun getPartnerInfo(
        @Body request: BaseRequest<SmartCashbackPartnerInfoRequest>
    ): SmartCashbackPartnerInfoResponse

    @ApiVersion("v1")
    @POST("loyalty-program")
    suspend fun getWithdrawalHistory(
        @Body request: BaseRequest<LoyaltyProgramActionRequest>
    ): SmartCashbackWithdrawalHistoryResponse

    /**
     * The list is non-nullable, so a null body makes the call throw instead of returning an empty
     * list.
     */
    @ApiVersion("v1")
    @POST("loyalty-program")
    suspend fun getPendingOperation(
        @Body request: BaseRequest<LoyaltyProgramActionRequest>
    ): List<SmartCashbackPendingOperationResponse>

    /**
     * Returns Unit, so nothing from the response is read; the call reports success only by not
     * throwing.
     */
    @ApiVersion("v1")
    @POST("loyalty-program")
    suspend fun sendOpenedUrl(
        @Body request: BaseRequest<SmartCashbackOpenedUrlRequest>
    )
}
