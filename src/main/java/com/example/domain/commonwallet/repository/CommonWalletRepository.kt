/*
 * Declares the card and wallet operations the domain layer depends on, offered in three calling
 * styles: RxJava Single or Observable, a LiveData bound to a LifecycleOwner, and Kotlin suspend
 * functions. Callers pick the style that fits their scope, and implementations decide how each
 * result is produced. Most card calls are keyed on hashPan, which is nullable in the suspend
 * functions but required by both card-settings calls.
 */
package com.example.domain.commonwallet.repository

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

interface CommonWalletRepository {

    fun getStatementsByCard(
        dateFrom: String,
        dateTo: String,
        hashPan: String?
    ): Single<StatementsNewByCardModel>

    fun sendCardStatements(
        dateFrom: String,
        dateTo: String,
        cardId: String,
        email: String
    ): Single<MessageModel>

    /**
     * The result is observed under the owner's lifecycle, unlike getCardSettings, which also needs
     * a walletId and a disposer.
     */
    fun getCardSettingsLiveData(owner: LifecycleOwner, hashPan: String): LiveData<CardSettingsModel>

    /**
     * The caller's CompositeDisposable is passed in, so an implementation can add its inner
     * subscriptions to it and have them end when the caller clears it.
     */
    fun getCardSettings(
        walletId: String,
        hashPan: String,
        disposer: CompositeDisposable
    ): Observable<CardSettingsModel>

    suspend fun getChildSecuritySettings(hashPan: String?): ChildSettingsModel

    suspend fun getCardSpendingControl(hashPan: String?): CardSpendingControl

    suspend fun getBarcodeUT(hashPan: String?): ReceivingCardBarcodeModel

    suspend fun setChildSecuritySettings(type: String?, value: Boolean, hashPan: String?)

    suspend fun getErrorDescription(errorCode: String?, hashPan: String?): CardErrorDescriptionModel

    suspend fun setChildPhone(oldPhone: String?, newLogin: String?, childEkbId: String?): BaseConfirm

    suspend fun sendPercentToEmail(dateFrom: String?, hashPan: String?, email: String?)

    suspend fun lockCard(hashPan: String?, action: String?, confirmRef: String?): CardLockModel

    /**
     * Same inputs as setChildPhone plus a confirmRef, returning ChildPhoneWithConfirmRefModel
     * instead of BaseConfirm.
     */
    suspend fun setChildPhoneWithConfirmRef(oldPhone: String?, newLogin: String?, childEkbId: String?, confirmRef: String?): ChildPhoneWithConfirmRefModel

    suspend fun getJsonVygodaForWallet(): String

    suspend fun changeCreditLimit(hashPan: String?, newLimit: Int)

    suspend fun getCvv(hashPan: String?): CardCvvModel
}
