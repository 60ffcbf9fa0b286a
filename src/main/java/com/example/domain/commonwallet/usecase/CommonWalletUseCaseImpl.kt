/*
 * Implements CommonWalletUseCase by passing each call, arguments unchanged and in the same order,
 * to the CommonWalletRepository given at construction. It holds no other state and adds no
 * conversion, threading or error handling. Results, streams, LiveData and exceptions therefore
 * come straight from the repository.
 */
package com.example.domain.commonwallet.usecase

import androidx.lifecycle.LifecycleOwner

import com.example.domain.commonwallet.model.CardSpendingControl
import com.example.domain.commonwallet.model.ChildPhoneWithConfirmRefModel
import com.example.domain.commonwallet.model.ReceivingCardBarcodeModel
import com.example.domain.commonwallet.repository.CommonWalletRepository
import com.example.domain.confirm.model.BaseConfirm

import io.reactivex.disposables.CompositeDisposable

/**
 * The repository is the only dependency, and every method delegates to it.
 */
class CommonWalletUseCaseImpl(private val repository: CommonWalletRepository) : CommonWalletUseCase {
    /**
     * Expression bodies let the return types be inferred from the repository, so a change to a
     * repository signature must still match the interface or this class stops compiling.
     */
    override suspend fun changeCreditLimit(hashPan: String, newLimit: Int) =
        repository.changeCreditLimit(hashPan, newLimit)

    /**
     * The caller's disposer is handed to the repository unchanged, and this class keeps no
     * reference to it.
     */
    override fun getCardSettings(walletId: String, hashPan: String, disposer: CompositeDisposable) =
        repository.getCardSettings(walletId, hashPan, disposer)

    override fun getCardSettingsLiveData(owner: LifecycleOwner, hashPan: String) =
        repository.getCardSettingsLiveData(owner, hashPan)

    override suspend fun getErrorDescription(errorCode: String, hashPan: String) =
        repository.getErrorDescription(errorCode, hashPan)

    /**
     * A null hashPan is forwarded as is, with no default substituted.
     */
    override fun getStatementsByCard(dateFrom: String, dateTo: String, hashPan: String?) =
        repository.getStatementsByCard(dateFrom, dateTo, hashPan)

    override fun sendCardStatements(dateFrom: String, dateTo: String, hashPan: String, email: String) =
        repository.sendCardStatements(dateFrom, dateTo, hashPan, email)


    /**
     * No default is repeated here because Kotlin forbids it on overrides; the null default
     * declared on the interface still applies.
     */
    override suspend fun lockCard(hashPan: String, action: String, confirmRef: String?) =
        repository.lockCard(hashPan, action, confirmRef)

    override suspend fun getCvv(hashPan: String) =
        repository.getCvv(hashPan)

    override suspend fun getChildSecuritySettings(hashPan: String) =
        repository.getChildSecuritySettings(hashPan)

    override suspend fun setChildSecuritySettings(type: String, value: Boolean, hashPan: String) =
        repository.setChildSecuritySettings(type, value, hashPan)

    /**
     * The arguments are passed in the order the parameters are declared: dateFrom, hashPan, email.
     */
    override suspend fun sendPercentToEmail(dateFrom: String,hashPan: String,email: String) = repository.sendPercentToEmail(dateFrom,hashPan,email)

    /**
     * Takes no arguments and returns the repository's string unparsed.
     */
    override suspend fun getJsonVygodaForWallet(): String = repository.getJsonVygodaForWallet()

    override suspend fun getBarcodeUT(hashPan: String): ReceivingCardBarcodeModel =
        repository.getBarcodeUT(hashPan)

    override suspend fun setChildPhone(oldPhone: String, newLogin: String, childEkbId: String): BaseConfirm =
        repository.setChildPhone(oldPhone, newLogin, childEkbId)

    override suspend fun setChildPhoneWithConfirmRef(oldPhone: String, newLogin: String, childEkbId: String, confirmRef: String): ChildPhoneWithConfirmRefModel =
        repository.setChildPhoneWithConfirmRef(oldPhone, newLogin, childEkbId, confirmRef)

    /**
     * Explicit return types on the later methods pin the interface types even if repository return
     * types widen.
     */
    override suspend fun getCardSpendingControl(hashPan: String): CardSpendingControl =
        repository.getCardSpendingControl(hashPan)
}
