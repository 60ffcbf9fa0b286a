/*
 * Adapts the CommonWalletDataStore facade to the domain CommonWalletRepository contract by
 * forwarding each call to it and returning its result untouched. getCvv is the one method that
 * reshapes an argument: it wraps the card hash in a CardCvvRequest first. Each call keeps the
 * async style the store offers: suspend functions, RxJava Observable and Single, or LiveData tied
 * to a LifecycleOwner, so callers must consume each in its own way. No state is held beyond the
 * injected store, and nothing is caught here, so failures reach the caller as thrown exceptions or
 * stream errors.
 */
package com.example.data.commonwallet.repository

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import com.example.data.commonwallet.model.request.CardCvvRequest
import com.example.data.facade.CommonWalletDataStore
import com.example.domain.commonwallet.model.CardCvvModel
import com.example.domain.commonwallet.model.CardErrorDescriptionModel
import com.example.domain.commonwallet.model.CardLockModel
import com.example.domain.commonwallet.model.CardSettingsModel
import com.example.domain.commonwallet.model.CardSpendingControl
import com.example.domain.commonwallet.model.ChildPhoneWithConfirmRefModel
import com.example.domain.commonwallet.model.ChildSettingsModel
import com.example.domain.commonwallet.model.MessageModel
import com.example.domain.commonwallet.model.ReceivingCardBarcodeModel
import com.example.domain.commonwallet.model.StatementsNewByCardModel
import com.example.domain.commonwallet.repository.CommonWalletRepository
import com.example.domain.confirm.model.BaseConfirm

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class CommonWalletRepositoryImpl(
    private val commonWalletDataStore: CommonWalletDataStore
) : CommonWalletRepository {

    /**
     * Returns Unit, so a normal return from this suspend call is the only sign of success and any
     * failure arrives as an exception.
     */
    override suspend fun changeCreditLimit(hashPan: String?, newLimit: Int) {
        return commonWalletDataStore.changeCreditLimit(hashPan, newLimit)
    }

    override fun getCardSettings(
        walletId: String,
        hashPan: String,
        disposer: CompositeDisposable
    ): Observable<CardSettingsModel> {
        // The caller's CompositeDisposable is handed on unchanged, so whatever the store registers
        // in it lives until the caller clears or disposes it.
        return commonWalletDataStore.getCardSettings(walletId, hashPan, disposer)
    }

    override fun getCardSettingsLiveData(
        owner: LifecycleOwner,
        hashPan: String
    ): LiveData<CardSettingsModel> {
        // The owner goes straight to the store; nothing here observes the returned LiveData.
        return commonWalletDataStore.getCardSettingsLiveData(owner, hashPan)
    }

    override suspend fun getErrorDescription(
        errorCode: String?,
        hashPan: String?
    ): CardErrorDescriptionModel {
        return commonWalletDataStore.getErrorDescription(errorCode, hashPan)
    }

    override fun getStatementsByCard(
        dateFrom: String,
        dateTo: String,
        hashPan: String?
    ): Single<StatementsNewByCardModel> {
        // Unlike sendCardStatements below, this takes a nullable hashPan rather than a cardId, and
        // the date strings are passed as given with no parsing or range check.
        return commonWalletDataStore.getStatementsByCard(dateFrom, dateTo, hashPan)
    }

    override fun sendCardStatements(
        dateFrom: String,
        dateTo: String,
        cardId: String,
        email: String
    ): Single<MessageModel> {
        return commonWalletDataStore.sendCardStatements(dateFrom, dateTo, cardId, email)
    }

    override suspend fun lockCard(
        hashPan: String?,
        action: String?,
        confirmRef: String?
    ): CardLockModel {
        return commonWalletDataStore.lockCard(hashPan, action, confirmRef)
    }

    override suspend fun getCvv(hashPan: String?): CardCvvModel {
        // The hash, possibly null, is wrapped in a CardCvvRequest before the store sees it; every
        // other method passes its arguments through as they are.
        return commonWalletDataStore.getCvv(CardCvvRequest(hashPan))
    }

    override suspend fun getChildSecuritySettings(hashPan: String?): ChildSettingsModel {
        return commonWalletDataStore.getChildSecuritySettings(hashPan)
    }

    override suspend fun setChildSecuritySettings(
        type: String?,
        value: Boolean,
        hashPan: String?
    ) {
        return commonWalletDataStore.setChildSecuritySettings(type, value, hashPan)
    }

    override suspend fun sendPercentToEmail(dateFrom: String?, hashPan: String?, email: String?) {
        return commonWalletDataStore.sendPercentToEmail(dateFrom, hashPan, email)
    }

    /**
     * Returns the store's raw String with no parsing, so any decoding into a model is left to the
     * caller.
     */
    override suspend fun getJsonVygodaForWallet(): String =
        commonWalletDataStore.getJsonVygodaForWallet()

    override suspend fun getBarcodeUT(hashPan: String?): ReceivingCardBarcodeModel {
        return commonWalletDataStore.getBarcodeUT(hashPan)
    }

    override suspend fun setChildPhone(
        oldPhone: String?,
        newLogin: String?,
        childEkbId: String?
    ): BaseConfirm {
        // Returns a BaseConfirm, while setChildPhoneWithConfirmRef below takes an extra confirmRef
        // and returns its own model; the two are separate store calls.
        return commonWalletDataStore.setChildPhone(oldPhone, newLogin, childEkbId)
    }

    override suspend fun setChildPhoneWithConfirmRef(
        oldPhone: String?,
        newLogin: String?,
        childEkbId: String?,
        confirmRef: String?
    ): ChildPhoneWithConfirmRefModel {
        return commonWalletDataStore.setChildPhoneWithConfirmRef(
            oldPhone,
            newLogin,
            childEkbId,
            confirmRef
        )
    }

    override suspend fun getCardSpendingControl(hashPan: String?): CardSpendingControl =
        commonWalletDataStore.getCardSpendingControl(hashPan)
}
