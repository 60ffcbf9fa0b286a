/*
 * Fetches smart cashback data through the API and turns each response into a domain model, and
 * also reports opened URLs. The methods share no state except the injected preferences provider,
 * so they can be called in any order. Each builds its request, suspends on exactly one API call
 * and converts the result. Nothing here catches errors, so any exception from the API or from a
 * conversion reaches the caller unchanged.
 */
package com.example.data.loyaltyPrograms.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toDomain
import com.example.data.convertions.toPartPaymentGroups
import com.example.data.convertions.toModel
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.facade.SmartCashbackDataStore
import com.example.data.loyaltyPrograms.api.SmartCashbackApi
import com.example.data.loyaltyPrograms.model.request.LoyaltyProgramActionRequest
import com.example.data.loyaltyPrograms.model.request.SmartCashbackOpenedUrlRequest
import com.example.data.loyaltyPrograms.model.request.SmartCashbackPartnerInfoRequest
import com.example.domain.loans.model.PartPaymentGroups
import com.example.domain.loyaltyPrograms.model.SmartCashbackMainPageModel
import com.example.domain.loyaltyPrograms.model.SmartCashbackPendingOperation
import com.example.domain.loyaltyPrograms.model.SmartCashbackWithdrawalHistory
import com.example.domain.universalScreen.model.UniversalScreenModel

/**
 * Every request is wrapped in BaseRequest and carries a fixed action string that names the call.
 */
class SmartCashbackDataStoreImpl(
    private val api: SmartCashbackApi,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
) : SmartCashbackDataStore {

    override suspend fun getMainPage(): SmartCashbackMainPageModel {
        return api.getMainPage(BaseRequest(LoyaltyProgramActionRequest(
            action = "smart_cb_main_page"))).toDomain()
    }

    override suspend fun getPartners(): PartPaymentGroups {
        // This is the only conversion in the class that also receives the preferences provider;
        // all the others work from the response alone.
        return api.getPartners(BaseRequest(LoyaltyProgramActionRequest(
            action = "smart_cb_partners"))).toPartPaymentGroups(sharedPreferencesProvider)
    }

    override suspend fun getPartnerInfo(storeId: String): UniversalScreenModel {
        // Only the response's screen field is converted, and any other fields of the response are
        // ignored here.
        return api.getPartnerInfo(BaseRequest(SmartCashbackPartnerInfoRequest(
            action = "smart_cb_partner_info", storeId))
        ).screen.toModel()
    }

    override suspend fun getWithdrawalHistory(): SmartCashbackWithdrawalHistory {
        return api.getWithdrawalHistory(BaseRequest(LoyaltyProgramActionRequest(
            action = "smart_cb_withdrawal_history"))).toDomain()
    }

    override suspend fun getPendingOperation(): List<SmartCashbackPendingOperation> {
        // The response is a list, and each element is converted on its own, so order is kept and
        // an empty response gives an empty list.
        return api.getPendingOperation(BaseRequest(LoyaltyProgramActionRequest(
            action = "smart_cb_get_pending_operations"))).map {
            it.toDomain()
        }
    }

    override suspend fun sendOpenedUrl(url: String) {
        // The API's return value is discarded, so this completes once the call returns and passes
        // nothing back.
        api.sendOpenedUrl(BaseRequest(SmartCashbackOpenedUrlRequest(
            action = "smart_cb_send_opened_url", url = url
        )))
    }

}
