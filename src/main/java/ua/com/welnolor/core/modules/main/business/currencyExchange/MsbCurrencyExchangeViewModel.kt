/*
 * Defines the contract the currency exchange screen codes against. Callers start work through the
 * abstract methods and observe results through the LiveData and SingleLiveEvent fields. The
 * confirmation plumbing comes from BaseConfirmViewModel, which is handed the confirm and EDS use
 * cases and the security manager. A single paymentId string identifies the payment for signing,
 * confirming and cancelling.
 */
package ua.com.welnolor.core.modules.main.business.currencyExchange

import androidx.lifecycle.LiveData

import com.example.data.security.manager.SecurityManager
import com.example.domain.business.currencyExchange.model.AccountModel
import com.example.domain.business.currencyExchange.model.CurrencyExchangeCommissionModel
import com.example.domain.business.currencyExchange.model.CurrencyExchangePaymentSignatureModel
import com.example.domain.business.currencyExchange.model.CurrencySaleConfirmModel
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.profile.model.ChannelsData
import com.example.domain.virtualCard.models.CardAndAccountModel

import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyRowModel
import ua.com.welnolor.utils.SingleLiveEvent

abstract class MsbCurrencyExchangeViewModel(
        confirmUseCase: ConfirmUseCase,
        edsUseCase: EdsUseCase,
        securityManager: SecurityManager
) : BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {

    /**
     * These are declared with the concrete SingleLiveEvent type, unlike the read-only LiveData
     * fields below.
     */
    abstract val errorConfirmationLiveData: SingleLiveEvent<String>
    abstract val successConfirmationLiveData: SingleLiveEvent<Unit>
    
    abstract val channelsLD: LiveData<ChannelsData>
    abstract val cardAccountLiveData: LiveData<CardAndAccountModel>
    abstract val amountLiveData: LiveData<String>

    abstract val payAddedLiveData: LiveData<CurrencySaleConfirmModel>
    abstract val commissionLivaData: LiveData<CurrencyExchangeCommissionModel>
    abstract val commissionLoaderLiveData: LiveData<Boolean>
    abstract val paymentSignatureLiveData: LiveData<CurrencyExchangePaymentSignatureModel>

    /**
     * This is a plain list rather than LiveData, so observers get no update when it changes, and
     * implementations need it filled before the screen reads it.
     */
    abstract val currenciesRates: List<CurrencyRowModel> //rates

    abstract fun getChannels()

    abstract fun getAvailableCardAndAccounts()

    /**
     * currency may be null, so implementations have to accept a missing value. amount and rate
     * arrive as unparsed strings.
     */
    abstract fun getCommission(
            currency: Int?,
            amount: String,
            rate: String
    )

    abstract fun storeInputAmount(amount: String)


    /**
     * Either account may be null, and amount and rate stay strings as in getCommission.
     */
    abstract fun addPay(
            fromAcc: AccountModel?,
            toAcc: AccountModel?,
            amount: String,
            rate: String
    )

    /**
     * Needs a confirmation reference as well as the paymentId, whereas cancelConfirm and
     * confirmExchange take only the paymentId.
     */
    abstract fun paymentSignature(
            paymentId: String,
            confirmRef: String,
    )

    abstract val cancelPayLiveData: LiveData<Unit>

    abstract fun cancelConfirm(
            paymentId: String
    )

    abstract fun confirmExchange(
            paymentId: String
    )

}
