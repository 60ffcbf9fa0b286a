/*
 * Backs a currency exchange screen by publishing request results through LiveData fields. USD and
 * EUR rate rows come from a CurrencyExchangeModel read out of the constructor Bundle. The
 * commission, add-payment, confirm, cancel and signature calls go through the use case and the
 * inherited getInfo, consumeOn and makeAction helpers. Channels and the available cards and
 * accounts are loaded in viewModelScope coroutines that drive onStartProgress and onEndProgress.
 * addPay reads the last value in commissionLivaData, so getCommission must finish first for the
 * payment to carry a commission sum.
 */
package ua.com.welnolor.core.modules.main.business.currencyExchange

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.data.security.manager.SecurityManager
import com.example.domain.business.currencyExchange.model.AccountModel
import com.example.domain.business.currencyExchange.model.AddPayModel
import com.example.domain.business.currencyExchange.model.CurrencyExchangeCommissionModel
import com.example.domain.business.currencyExchange.model.CurrencyExchangeModel
import com.example.domain.business.currencyExchange.model.CurrencyExchangePaymentSignatureModel
import com.example.domain.business.currencyExchange.model.CurrencySaleConfirmModel
import com.example.domain.business.currencyExchange.usecase.CurrencyExchangeUseCase
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.profile.model.ChannelsData
import com.example.domain.virtualCard.models.CardAndAccountModel
import com.example.domain.virtualCard.usecase.VirtualCardUseCase

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyRowModel
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.extensions.getWithCurrency

class MsbCurrencyExchangeViewModelImpl(
    private val args: Bundle?,
    private val currencyUseCase: CurrencyExchangeUseCase,
    private val virtualCardUseCase: VirtualCardUseCase,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : MsbCurrencyExchangeViewModel(confirmUseCase, edsUseCase, securityManager) {

    override val channelsLD = MutableLiveData<ChannelsData>()
    override val payAddedLiveData = MutableLiveData<CurrencySaleConfirmModel>()
    override val commissionLivaData = MutableLiveData<CurrencyExchangeCommissionModel>()
    override val cardAccountLiveData = MutableLiveData<CardAndAccountModel>()
    /**
     * One-shot events that toggle the commission loader; the flag is set to true before each
     * request and back to false on both success and failure.
     */
    override val commissionLoaderLiveData = SingleLiveEvent<Boolean>()
    override val paymentSignatureLiveData = MutableLiveData<CurrencyExchangePaymentSignatureModel>()
    override val cancelPayLiveData = MutableLiveData<Unit>()
    /**
     * Starts as an empty string and changes only through storeInputAmount.
     */
    override val amountLiveData = MutableLiveData("")
    override val successConfirmationLiveData = SingleLiveEvent<Unit>()
    override val errorConfirmationLiveData = SingleLiveEvent<String>()

    /**
     * Reads the bundle again on every call, so currenciesRates parses it four times. API 33 and up
     * use the typed getParcelable, and older versions cast the untyped result. A null bundle, a
     * missing key, a wrong type or any thrown exception all yield null.
     */
    private fun getModel(): CurrencyExchangeModel? = args?.let {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("currency_exchange_model", CurrencyExchangeModel::class.java)
            } else {
                it.getParcelable<Parcelable>("currency_exchange_model") as? CurrencyExchangeModel
            }
        } catch (_: Exception) {
            null
        }
    }

    private fun getUsd() = getModel()?.rates?.usd

    private fun getEur() = getModel()?.rates?.eur

    override fun confirmationEdsSuccess(message: String?) {
        successConfirmationLiveData.value = Unit
    }

    override fun confirmationEdsError(message: String?) {
        // A null message is turned into an empty string, so observers always receive a String.
        errorConfirmationLiveData.value = message ?: ""
    }

    override fun getCommission(currency: Int?, amount: String, rate: String) {
        commissionLoaderLiveData.postValue(true)
        // A null currency is sent as an empty string rather than being skipped.
        getInfo(currencyUseCase.getCurrencyExchangeCommission(currency?.toString() ?: "", amount, rate), {
            commissionLoaderLiveData.postValue(false)
            commissionLivaData.postValue(it)
        }, {commissionLoaderLiveData.postValue(false)})
    }

    override fun addPay(
        fromAcc: AccountModel?,
        toAcc: AccountModel?,
        amount: String,
        rate: String
    ) {
        // Does nothing unless both accounts are non-null. The commission field uses the sum from
        // the last commission result, or an empty string if no commission has arrived yet.
        fromAcc?.let { acc ->
            toAcc?.let { purchase ->
                val item = AddPayModel(
                    acc.nameFull,
                    acc.okpo,
                    acc.account,
                    purchase.account,
                    acc.currency,
                    amount,
                    commissionLivaData.value?.sum?.toString() ?: "",
                    rate
                )
                consumeOn(currencyUseCase.addPay(item), payAddedLiveData)
            }
        }
    }

    override fun getChannels() {
        // runCatching handles failures of the request itself. The handler catches anything thrown
        // later in the onSuccess or onFailure blocks.
        viewModelScope.launch(requestExceptionHandler()) {
            onStartProgress.value = Unit
            runCatching {
                // Progress ends here only on success; on failure, onRequestError ends it.
                profileUseCase.getChannels().also { onEndProgress.value = Unit }
            }.onSuccess {
                channelsLD.value = it
            }.onFailure {
                onRequestError(it)
            }
        }
    }

    override fun getAvailableCardAndAccounts() {
        viewModelScope.launch(requestExceptionHandler()) {
            onStartProgress.value = Unit
            runCatching {
                virtualCardUseCase.getAvailableCardAndAccounts().also { onEndProgress.value = Unit }
            }.onSuccess {
                cardAccountLiveData.postValue(it)
            }.onFailure {
                onRequestError(it)
            }
        }
    }

    private fun requestExceptionHandler() = CoroutineExceptionHandler { _, exception ->
        onRequestError(exception)
    }

    // Ends the progress and hands the failure to the network error handling
    private fun onRequestError(error: Throwable) {
        // Progress is ended both before and after the network error handling.
        onEndProgress.value = Unit
        checkNetworkError()
        parseNetworkError(error)
        onEndProgress.value = Unit
    }

    /**
     * Builds a new list on each read, with USD first and marked to show the info row, then EUR. A
     * missing or unparsable rate is shown as "-".
     */
    override val currenciesRates: List<CurrencyRowModel> get() {
        val list = ArrayList<CurrencyRowModel>()
        list.add(
            addExchangeRareRow(
                "USD",
                getUsd()?.sell.toDoubleOrEmpty(),
                getUsd()?.buy.toDoubleOrEmpty(),
                true
            )
        )
        list.add(addExchangeRareRow("EUR", getEur()?.sell.toDoubleOrEmpty(), getEur()?.buy.toDoubleOrEmpty()))
        return list
    }

    override fun confirmExchange(paymentId: String) {
        makeAction(currencyUseCase.confirmCurrencyExchangePay(paymentId))
    }

    override fun cancelConfirm(paymentId: String) {
        // Only a successful cancel posts to cancelPayLiveData.
        makeAction(currencyUseCase.cancelCurrencyExchangePay(paymentId), onSuccess = {
            cancelPayLiveData.postValue(Unit)
        })
    }

    override fun paymentSignature(paymentId: String, confirmRef: String) {
        // Only the success callback is given; the result is posted to paymentSignatureLiveData.
        getInfo(
            currencyUseCase.currencyExchangePaymentSignature(paymentId, confirmRef),
            paymentSignatureLiveData::postValue
        )
    }

    override fun storeInputAmount(amount: String) {
        amountLiveData.value = amount
    }

    /**
     * The flag resource is looked up through the currency's numeric code. The icon is chosen by
     * code, and any currency other than USD or EUR gets 0.
     */
    private fun addExchangeRareRow(
        ccy: String, sell: CharSequence, buy: CharSequence, showInfoRow: Boolean = false
    ) = CurrencyRowModel(
        CardsUtils.getCcyFlagRes(CardsUtils.getCcyNameNumber(ccy)),
        when (ccy) {
            "USD" -> R.drawable.ic_dollar
            "EUR" -> R.drawable.ic_euro_purple
            else -> 0
        },
        ccy,
        sell,
        buy,
        showInfoRow
    )


    /**
     * A value such as "41.5" parses to a Double and is formatted by getWithCurrency with no
     * currency and four fraction digits. A null value or text such as "abc" gives EMPTY_RATE.
     */
    private fun String?.toDoubleOrEmpty(): CharSequence = this?.toDoubleOrNull()?.getWithCurrency(null, SHOWN_FLOAT_PART) ?: EMPTY_RATE

    companion object {
        private const val EMPTY_RATE = "-"
        private const val SHOWN_FLOAT_PART = 4
    }
}
