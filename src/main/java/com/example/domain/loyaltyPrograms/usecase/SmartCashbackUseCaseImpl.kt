/*
 * Implements SmartCashbackUseCase by forwarding each call to the injected SmartCashbackRepository
 * with the same arguments and returning its result unchanged. It adds no state, mapping or error
 * handling, so repository exceptions and cancellation reach the caller.
 */
package com.example.domain.loyaltyPrograms.usecase

import com.example.domain.loans.model.PartPaymentGroups
import com.example.domain.loyaltyPrograms.model.SmartCashbackMainPageModel
import com.example.domain.loyaltyPrograms.model.SmartCashbackPendingOperation
import com.example.domain.loyaltyPrograms.model.SmartCashbackWithdrawalHistory
import com.example.domain.loyaltyPrograms.repository.SmartCashbackRepository
import com.example.domain.universalScreen.model.UniversalScreenModel

class SmartCashbackUseCaseImpl(
    private val repository: SmartCashbackRepository
) : SmartCashbackUseCase {

    override suspend fun getMainPage(): SmartCashbackMainPageModel {
        return repository.getMainPage()
    }

    override suspend fun getPartners(): PartPaymentGroups {
        return repository.getPartners()
    }

    override suspend fun getPartnerInfo(storeId: String): UniversalScreenModel {
        return repository.getPartnerInfo(storeId)
    }

    override suspend fun getWithdrawalHistory(): SmartCashbackWithdrawalHistory {
        return repository.getWithdrawalHistory()
    }

    override suspend fun getPendingOperation(): List<SmartCashbackPendingOperation> {
        return repository.getPendingOperation()
    }

    /**
     * This is written as a return of a Unit-returning call, which compiles because both this
     * method and the repository method return Unit; removing the return keyword would not change
     * behaviour.
     */
    override suspend fun sendOpenedUrl(url: String) {
        return repository.sendOpenedUrl(url)
    }

}
