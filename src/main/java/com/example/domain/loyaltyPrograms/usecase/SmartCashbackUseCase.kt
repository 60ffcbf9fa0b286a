/*
 * Defines the smart cashback operations used above the data layer, matching
 * SmartCashbackRepository one to one. All of them are suspend functions, and sendOpenedUrl returns
 * nothing, so its only visible outcome is a normal return or an exception.
 */
package com.example.domain.loyaltyPrograms.usecase

import com.example.domain.loans.model.PartPaymentGroups
import com.example.domain.loyaltyPrograms.model.SmartCashbackMainPageModel
import com.example.domain.loyaltyPrograms.model.SmartCashbackPendingOperation
import com.example.domain.loyaltyPrograms.model.SmartCashbackWithdrawalHistory
import com.example.domain.universalScreen.model.UniversalScreenModel

interface SmartCashbackUseCase {

    suspend fun getMainPage(): SmartCashbackMainPageModel
    suspend fun getPartners(): PartPaymentGroups
    suspend fun getPartnerInfo(storeId: String): UniversalScreenModel
    suspend fun getWithdrawalHistory(): SmartCashbackWithdrawalHistory
    suspend fun getPendingOperation() : List<SmartCashbackPendingOperation>
    suspend fun sendOpenedUrl(url: String)

}
