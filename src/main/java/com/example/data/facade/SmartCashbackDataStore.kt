/*
 * Declares the calls behind a smart cashback section: the main page, partner groups and per-store
 * info, pending operations, withdrawal history, and reporting an opened URL. All are suspend
 * functions, so callers await them inside a coroutine.
 */
package com.example.data.facade

import com.example.domain.loans.model.PartPaymentGroups
import com.example.domain.loyaltyPrograms.model.SmartCashbackMainPageModel
import com.example.domain.loyaltyPrograms.model.SmartCashbackPendingOperation
import com.example.domain.loyaltyPrograms.model.SmartCashbackWithdrawalHistory
import com.example.domain.universalScreen.model.UniversalScreenModel

interface SmartCashbackDataStore {
    suspend fun getPartnerInfo(storeId: String): UniversalScreenModel
    suspend fun getPendingOperation(): List<SmartCashbackPendingOperation>
    suspend fun getWithdrawalHistory(): SmartCashbackWithdrawalHistory
    suspend fun sendOpenedUrl(url: String)
    suspend fun getMainPage(): SmartCashbackMainPageModel
    suspend fun getPartners(): PartPaymentGroups
}
