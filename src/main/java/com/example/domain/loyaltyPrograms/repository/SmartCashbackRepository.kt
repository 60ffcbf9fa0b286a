/*
 * Declares the suspend data-access contract for the smart cashback screens, which
 * SmartCashbackUseCaseImpl calls one to one. getPartners returns PartPaymentGroups from the loans
 * model package, and getPartnerInfo returns a UniversalScreenModel, so these types are shared with
 * other features.
 */
package com.example.domain.loyaltyPrograms.repository

import com.example.domain.loans.model.PartPaymentGroups
import com.example.domain.loyaltyPrograms.model.SmartCashbackMainPageModel
import com.example.domain.loyaltyPrograms.model.SmartCashbackPendingOperation
import com.example.domain.loyaltyPrograms.model.SmartCashbackWithdrawalHistory
import com.example.domain.universalScreen.model.UniversalScreenModel

interface SmartCashbackRepository {

    suspend fun getMainPage(): SmartCashbackMainPageModel
    suspend fun getPartners(): PartPaymentGroups
    suspend fun getPartnerInfo(storeId: String): UniversalScreenModel
    suspend fun getWithdrawalHistory(): SmartCashbackWithdrawalHistory
    suspend fun getPendingOperation(): List<SmartCashbackPendingOperation>
    suspend fun sendOpenedUrl(url: String)

}
