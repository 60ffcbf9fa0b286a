/*
 * Declares the card and wallet operations the domain layer exposes. One-shot requests are suspend
 * functions, statement calls return RxJava Single, card settings come as an Observable or as
 * lifecycle-bound LiveData, and most operations are keyed by a card's hashPan.
 */
package com.example.domain.commonwallet.usecase

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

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

interface CommonWalletUseCase {
    suspend fun getChildSecuritySettings(hashPan: String): ChildSettingsModel
    suspend fun setChildSecuritySettings(type: String, value: Boolean, hashPan: String)
    suspend fun getCvv(hashPan: String): CardCvvModel
    /**
     * Takes the caller's CompositeDisposable along with the wallet and card identifiers and
     * returns a stream of settings rather than a single value.
     */
    fun getCardSettings(walletId: String, hashPan: String, disposer: CompositeDisposable): Observable<CardSettingsModel>
    fun getCardSettingsLiveData(owner: LifecycleOwner, hashPan: String): LiveData<CardSettingsModel>
    suspend fun changeCreditLimit(hashPan: String, newLimit: Int)
    suspend fun getErrorDescription(errorCode: String, hashPan: String): CardErrorDescriptionModel
    /**
     * Unlike the other card calls, hashPan is nullable here, so implementations must accept a
     * missing card identifier.
     */
    fun getStatementsByCard(dateFrom: String, dateTo: String, hashPan: String?): Single<StatementsNewByCardModel>
    fun sendCardStatements(dateFrom: String, dateTo: String, hashPan: String, email: String): Single<MessageModel>
    /**
     * confirmRef defaults to null, so callers may omit it; overriding implementations inherit this
     * default.
     */
    suspend fun lockCard(hashPan: String, action: String, confirmRef: String? = null): CardLockModel
    suspend fun sendPercentToEmail(dateFrom: String,hashPan: String,email: String)
    suspend fun getJsonVygodaForWallet(): String
    suspend fun getBarcodeUT(hashPan: String ): ReceivingCardBarcodeModel
    /**
     * Returns a BaseConfirm, while the variant below takes a confirmRef string with the same three
     * arguments and returns its own model.
     */
    suspend fun setChildPhone(oldPhone: String, newLogin: String, childEkbId: String): BaseConfirm
    suspend fun setChildPhoneWithConfirmRef(oldPhone: String, newLogin: String, childEkbId: String, confirmRef: String): ChildPhoneWithConfirmRefModel
    suspend fun getCardSpendingControl(hashPan: String): CardSpendingControl
}
