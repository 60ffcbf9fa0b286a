/*
 * Implements SmartCashbackRepository by forwarding each of its six suspend methods to the injected
 * SmartCashbackDataStore and returning the result unchanged. It keeps no state, catches nothing
 * and adds no mapping, so the data store's exceptions and values reach callers directly.
 */
package com.example.data.loyaltyPrograms.repository

import com.example.data.facade.SmartCashbackDataStore
import com.example.domain.loans.model.PartPaymentGroups
import com.example.domain.loyaltyPrograms.model.SmartCashbackMainPageModel
import com.example.domain.loyaltyPrograms.model.SmartCashbackPendingOperation
import com.example.domain.loyaltyPrograms.model.SmartCashbackWithdrawalHistory
import com.example.domain.loyaltyPrograms.repository.SmartCashbackRepository
import com.example.domain.universalScreen.model.UniversalScreenModel

class SmartCashbackRepositoryImpl(
    private val dataStore: SmartCashbackDataStore
) : SmartCashbackRepository {

    override suspend fun getMainPage(): SmartCashbackMainPageModel {
        return dataStore.getMainPage()
    }

    /**
     * Partners are returned as the PartPaymentGroups model from the loans domain rather than a
     * cashback-specific type.
     */
    override suspend fun getPartners(): PartPaymentGroups {
        return dataStore.getPartners()
    }

    /**
     * storeId is forwarded unchecked, so an empty id still reaches the data store.
     */
    override suspend fun getPartnerInfo(storeId: String): UniversalScreenModel {
        return dataStore.getPartnerInfo(storeId)
    }

    override suspend fun getWithdrawalHistory(): SmartCashbackWithdrawalHistory {
        return dataStore.getWithdrawalHistory()
    }

    override suspend fun getPendingOperation(): List<SmartCashbackPendingOperation> {
        return dataStore.getPendingOperation()
    }

    /**
     * Returns Unit; the url string is sent on exactly as given.
     */
    override suspend fun sendOpenedUrl(url: String) {
        dataStore.sendOpenedUrl(url)
    }

}
