/*
 * Declares the common-wallet card operations: settings, statements, locking, CVV, child-account
 * settings and phone, spending control, error descriptions, credit limit, barcode and emailed
 * interest. Card settings are exposed in two ways, as an Observable tied to a caller-supplied
 * CompositeDisposable and as LiveData scoped to a LifecycleOwner. The other methods are Single or
 * suspend calls. getCvv takes a data-layer request class, while the other methods take plain
 * values.
 */
package com.example.data.facade

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import com.example.data.commonwallet.model.request.CardCvvRequest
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
import com.example.domain.confirm.model.BaseConfirm

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

interface CommonWalletDataStore {
    /**
     * Receives the caller's CompositeDisposable and returns an Observable, which, unlike the
     * Single calls, can emit repeated CardSettingsModel values.
     */
    fun getCardSettings(walletId: String, hashPan: String, disposer: CompositeDisposable): Observable<CardSettingsModel>
    /**
     * LiveData delivers values to observers only while the given owner is in an active lifecycle
     * state.
     */
    fun getCardSettingsLiveData(owner: LifecycleOwner, hashPan: String): LiveData<CardSettingsModel>
    fun sendCardStatements(dateFrom: String, dateTo: String, hashPan: String, email: String): Single<MessageModel>
    suspend fun lockCard(hashPan: String?, action: String?, confirmRef: String?): CardLockModel
    suspend fun getCvv(request: CardCvvRequest): CardCvvModel
    suspend fun getChildSecuritySettings(hashPan: String?): ChildSettingsModel
    suspend fun setChildSecuritySettings(type: String?, value: Boolean, hashPan: String?)
    suspend fun setChildPhone(oldPhone: String?, newLogin: String?, childEkbId: String?): BaseConfirm
    suspend fun getCardSpendingControl(hashPan: String?): CardSpendingControl
    suspend fun getErrorDescription(errorCode: String?, hashPan: String?): CardErrorDescriptionModel
    /**
     * The payload comes back as a raw String, so any parsing is left to the caller.
     */
    suspend fun getJsonVygodaForWallet(): String
    /**
     * newLimit is a non-null Int while hashPan may be null.
     */
    suspend fun changeCreditLimit(hashPan: String?, newLimit: Int)
    suspend fun getBarcodeUT(hashPan: String?): ReceivingCardBarcodeModel
    fun getStatementsByCard(dateFrom: String, dateTo: String, hashPan: String?): Single<StatementsNewByCardModel>
    suspend fun sendPercentToEmail(dateFrom: String?, hashPan: String?, email: String?)
    /**
     * Takes the same three values as setChildPhone plus confirmRef, and returns
     * ChildPhoneWithConfirmRefModel instead of BaseConfirm.
     */
    suspend fun setChildPhoneWithConfirmRef(oldPhone: String?, newLogin: String?, childEkbId: String?, confirmRef: String?): ChildPhoneWithConfirmRefModel
}
