/*
 * Implements the wallet card data store: each method wraps its arguments in a typed request inside
 * BaseRequest, sends it through one of three remote APIs, and maps the response to a domain model.
 * Card settings are the only data also written locally. getCardSettings stores each fetched result
 * through the DAO, and getCardSettingsLiveData republishes the stored row for a hashPan, so an
 * observer sees new values after a fetch succeeds. Two methods return Rx Single streams and one
 * returns a PublishSubject built by BaseDataStore.getInfo. The rest are suspend functions that
 * pass on any exception the API call throws.
 */
package com.example.data.commonwallet.datastore

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.data.base.BaseDataStore
import com.example.data.base.BaseRequest
import com.example.data.commonwallet.api.CommonWalletApiNew
import com.example.data.commonwallet.api.LockCardApi
import com.example.data.commonwallet.dao.CardSettingsDao
import com.example.data.commonwallet.model.request.CardCvvRequest
import com.example.data.commonwallet.model.request.CardErrorDescriptionRequest
import com.example.data.commonwallet.model.request.CardLockRequest
import com.example.data.commonwallet.model.request.CardSettingsRequest
import com.example.data.commonwallet.model.request.ChangeCreditLimitRequest
import com.example.data.commonwallet.model.request.ChildSecuritySettingsRequest
import com.example.data.commonwallet.model.request.GetCardSpendingControlRequest
import com.example.data.commonwallet.model.request.PercentageToEmailRequest
import com.example.data.commonwallet.model.request.ReceivingCardBarcodeRequest
import com.example.data.commonwallet.model.request.SendCardStatementsToEmailRequest
import com.example.data.commonwallet.model.request.SetChildPhoneRequest
import com.example.data.commonwallet.model.request.StatementsNewByCardRequest
import com.example.data.convertions.convertToCardLockModel
import com.example.data.convertions.toCardSettings
import com.example.data.convertions.toCardSettingsModel
import com.example.data.convertions.toCardSettingsModelDB
import com.example.data.convertions.toDomain
import com.example.data.convertions.toMessageModel
import com.example.data.convertions.toModel
import com.example.data.convertions.toStatementsByCardDataModel
import com.example.data.facade.CommonWalletDataStore
import com.example.data.tools.api.ToolsApi
import com.example.data.tools.model.request.ToolsAddWallet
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

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * Holds no mutable state of its own; the three APIs and the card settings DAO are supplied through
 * the constructor and only read from.
 */
class CommonWalletDataStoreImpl(
    private val apiWalletNew: CommonWalletApiNew,
    private val lockCardApi: LockCardApi,
    private val toolsApi: ToolsApi,
    private val cardSettingsDao: CardSettingsDao
) : BaseDataStore(), CommonWalletDataStore {
    override fun getCardSettings(
        walletId: String,
        hashPan: String,
        disposer: CompositeDisposable
    ): PublishSubject<CardSettingsModel> {
        // The mapped remote stream and the caller's disposer go to the inherited getInfo together
        // with null and a callback that receives the mapped settings. How the subject emits and
        // disposes is decided there.
        return getInfo(
            disposer,
            apiWalletNew.getCardSettings(
                BaseRequest(
                    CardSettingsRequest(
                        hashPan,
                        walletId
                    )
                )
            ).map { it.toCardSettings() }, null) {
            // Saves the fetched settings keyed by the same hashPan used in the request, which is
            // the key getCardSettingsLiveData observes; a fetch for one card never overwrites
            // another card's row.
            cardSettingsDao.insertItem(it!!.toCardSettingsModelDB(hashPan))
        }
    }

    override suspend fun changeCreditLimit(hashPan: String?, newLimit: Int) {
        // The response is discarded, so callers learn of failure only through a thrown exception.
        // A null hashPan is sent as given.
        apiWalletNew.changeCreditLimit(
            BaseRequest(
                ChangeCreditLimitRequest(
                    hashPan,
                    newLimit
                )
            )
        )
    }

    override fun getCardSettingsLiveData(
        owner: LifecycleOwner,
        hashPan: String
    ): LiveData<CardSettingsModel> {
        // A new MutableLiveData is created on every call, so each caller gets its own stream fed
        // by its own DAO observer.
        val data = MutableLiveData<CardSettingsModel>()

        // The observer is bound to owner's lifecycle, so updates stop once owner is destroyed.
        // When no row exists for hashPan, the DAO value is null and null is published instead of a
        // model.
        cardSettingsDao.getCardSettingsLiveData(hashPan = hashPan).observe(owner) {
            data.value = it?.toCardSettingsModel()
        }
        return data
    }

    override suspend fun getErrorDescription(
        errorCode: String?,
        hashPan: String?
    ): CardErrorDescriptionModel {
        // Named arguments keep hashPan and errorCode from being swapped, since both are nullable
        // strings.
        return lockCardApi.cardErrorDescription(
            BaseRequest(
                CardErrorDescriptionRequest(
                    hashPan = hashPan,
                    errorCode = errorCode
                )
            )
        ).toModel()
    }

    override fun getStatementsByCard(
        dateFrom: String,
        dateTo: String,
        hashPan: String?
    ): Single<StatementsNewByCardModel> {
        // The dates are passed through as strings without parsing, so their format is whatever the
        // API accepts. The map converts each successful response; errors flow down the Single
        // unchanged.
        return apiWalletNew.getStatementsByCard(
            BaseRequest(
                StatementsNewByCardRequest(
                    hashPan,
                    dateFrom,
                    dateTo
                )
            )
        ).map { it.toStatementsByCardDataModel() }
    }

    override fun sendCardStatements(
        dateFrom: String,
        dateTo: String,
        hashPan: String,
        email: String
    ): Single<MessageModel> {
        // The argument order is hashPan, dateFrom, dateTo, email, which differs from the method's
        // parameter order, so reordering the parameters needs care here.
        return apiWalletNew.sendCardStatements(
            BaseRequest(
                SendCardStatementsToEmailRequest(
                    hashPan,
                    dateFrom,
                    dateTo,
                    email,
                )
            )
        ).map { it.toMessageModel() }
    }

    override suspend fun lockCard(
        hashPan: String?,
        action: String?,
        confirmRef: String?
    ): CardLockModel {
        // action and confirmRef are forwarded unchanged and may be null; any interpretation of
        // them happens on the server.
        return lockCardApi.lockCard(
            BaseRequest(
                CardLockRequest(
                    hashPan,
                    action,
                    confirmRef
                )
            )
        ).convertToCardLockModel()
    }

    override suspend fun getCvv(request: CardCvvRequest): CardCvvModel {
        // The caller builds the request itself; only the BaseRequest envelope is added here.
        return apiWalletNew.getCvv(BaseRequest(request)).toDomain()
    }

    override suspend fun getChildSecuritySettings(hashPan: String?): ChildSettingsModel {
        // Only hashPan is set, so the same request type serves both reading and writing these
        // settings.
        return apiWalletNew.getChildSecuritySettings(
            BaseRequest(
                ChildSecuritySettingsRequest(
                    hashPan = hashPan
                )
            )
        ).toModel()
    }

    override suspend fun setChildSecuritySettings(type: String?, value: Boolean, hashPan: String?) {
        // The fixed first argument "set" together with type and value turns the shared request
        // type into a write; the response is ignored.
        val request = ChildSecuritySettingsRequest(
            "set",
            hashPan,
            type,
            value
        )
        apiWalletNew.setChildSecuritySettings(BaseRequest(request))
    }

    override suspend fun sendPercentToEmail(dateFrom: String?, hashPan: String?, email: String?) {
        apiWalletNew.sendPercentToEmail(BaseRequest(PercentageToEmailRequest(dateFrom = dateFrom, hashPan = hashPan, email = email)))
    }

    override suspend fun getJsonVygodaForWallet(): String {
        // Returns only the json field of the response, built from a fixed ToolsAddWallet argument
        // that does not depend on the caller.
        return toolsApi.addToWallet(BaseRequest(ToolsAddWallet("add_vygoda"))).json
    }

    override suspend fun getBarcodeUT(hashPan: String?): ReceivingCardBarcodeModel {
        return apiWalletNew.getBarcode(BaseRequest(ReceivingCardBarcodeRequest(hashPan = hashPan)))
            .toModel()
    }

    override suspend fun setChildPhone(
        oldPhone: String?,
        newLogin: String?,
        childEkbId: String?
    ): BaseConfirm {
        // confirmRef is forced to null here, while setChildPhoneWithConfirmRef sends the caller's
        // confirmRef in the same request type and maps the response to a different model.
        return apiWalletNew.setChildPhone(BaseRequest(SetChildPhoneRequest(oldPhone = oldPhone, newLogin = newLogin, childEkbId = childEkbId, confirmRef = null))).toDomain()
    }

    override suspend fun setChildPhoneWithConfirmRef(
        oldPhone: String?,
        newLogin: String?,
        childEkbId: String?,
        confirmRef: String?
    ): ChildPhoneWithConfirmRefModel {
        return apiWalletNew.setChildPhoneWithConfirmRef(
            BaseRequest(
                SetChildPhoneRequest(
                    oldPhone = oldPhone,
                    newLogin = newLogin,
                    childEkbId = childEkbId,
                    confirmRef = confirmRef
                )
            )
        ).toDomain()
    }

    override suspend fun getCardSpendingControl(hashPan: String?): CardSpendingControl {
        return apiWalletNew.getCardSpendingControl(
            BaseRequest(
                GetCardSpendingControlRequest(hashPan = hashPan)
            )
        ).let {
            // Each limit maps to three states: a missing field stays null, "enabled" becomes true,
            // and any other string, for example "disabled", becomes false.
            CardSpendingControl(
                limitPosInternet = if (it.limitPosInternet != null) it.limitPosInternet == "enabled" else null,
                limitPayments = if (it.limitPayments != null) it.limitPayments == "enabled" else null,
            )
        }

    }
}
