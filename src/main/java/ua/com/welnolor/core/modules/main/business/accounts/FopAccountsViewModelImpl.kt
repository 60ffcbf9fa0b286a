/*
 * Drives a business accounts screen: it reads the current card from the screen arguments, loads
 * that card's accounts, action buttons and banners, and publishes them through LiveData and a
 * state flow. The init block must run initCard before getAccounts, because getAccounts reads the
 * card and loads nothing when it is missing. Button taps go through onButtonClick, which sends an
 * analytics event for every action except AcceptPayments and then either posts a navigation signal
 * or starts a load that writes to its own LiveData. The loaded account list in accountsLiveData is
 * read again by accountClicked and getABusinessLink.
 */
package ua.com.welnolor.core.modules.main.business.accounts

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.domain.business.accounts.model.AccountStatement
import com.example.domain.business.accounts.model.BannerModel
import com.example.domain.business.currencyExchange.model.CurrencyExchangeModel
import com.example.domain.business.documents.AvailableDocumentButton
import com.example.domain.business.referral.model.ReferralInfo
import com.example.domain.business.referral.usecase.FopReferralUseCase
import com.example.domain.business.repository.BusinessRepository
import com.example.domain.cardList.model.Card
import com.example.domain.qr_acquiring.model.MerchantModel
import com.example.domain.qr_acquiring.repository.QrAcquiringRepository

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import ua.com.welnolor.core.modules.main.business.accounts.model.AccountAction
import ua.com.welnolor.core.modules.main.business.accounts.model.AccountButton
import ua.com.welnolor.core.modules.main.business.accounts.model.ButtonsFactory
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.FopAnalytics
import ua.com.welnolor.utils.SingleLiveEvent

/**
 * The args bundle is read only for the "current_card" entry, and the repositories and use case are
 * called only from the load methods below.
 */
class FopAccountsViewModelImpl(
    private val args: Bundle,
    private val repository: BusinessRepository,
    private val fopReferralUseCase: FopReferralUseCase,
    private val abAnalytics: ABAnalytics,
    private val qrAcquiringRepository: QrAcquiringRepository,
) : FopAccountsViewModel() {

    /**
     * Holds the last successfully loaded accounts and stays null until getAccounts succeeds, so
     * readers handle null with orEmpty or firstOrNull.
     */
    override val accountsLiveData: MutableLiveData<List<AccountStatement.Account>> = MutableLiveData()
    override val buttonsLiveData: MutableLiveData<List<AccountButton>> = MutableLiveData()
    override val currencyLiveData: MutableLiveData<CurrencyExchangeModel> = MutableLiveData()
    override val referralInfoLiveData: MutableLiveData<ReferralInfo> = MutableLiveData()
    override val documentsButtonsLiveData: MutableLiveData<List<AvailableDocumentButton>> = MutableLiveData()
    override val goToAccountantManagementLiveData: MutableLiveData<Unit> = MutableLiveData()
    /**
     * Carries the whole account list together with the clicked account's number, so the statement
     * screen gets both in a single event.
     */
    override val goToAccountStatementLiveData: SingleLiveEvent<Pair<List<AccountStatement.Account>, String>> =
        SingleLiveEvent()
    override val goToAcceptPaymentMerchantsLiveData: MutableLiveData<List<MerchantModel>> = MutableLiveData()
    override val openLinkLiveData: SingleLiveEvent<String> = SingleLiveEvent()
    override val acquiringShopsLiveData: MutableLiveData<Unit> = MutableLiveData()
    /**
     * Starts as an empty list, so collectors get a value before the first load finishes.
     */
    override val bannersFlow: MutableStateFlow<List<BannerModel>> = MutableStateFlow(listOf())

    /**
     * Only getAccounts toggles this flag; the other loads signal through onStartProgress and
     * onEndProgress.
     */
    override val loaderLiveData = MutableLiveData<Boolean>()

    /**
     * Stays null when the argument is absent, has another type, or reading it throws.
     */
    private var card: Card? = null

    init {
        initCard()
        getAccounts()
    }

    /**
     * The analytics event is chosen from the account's currency code before the navigation event
     * is set.
     */
    override fun accountClicked(account: AccountStatement.Account) {
        sendCurrencyEvent(account.currency)
        goToAccountStatementLiveData.value = Pair(
            accountsLiveData.value.orEmpty(),
            account.account.orEmpty()
        )
    }

    override fun onButtonClick(button: AccountButton) {
        when (button.action) {
            AccountAction.AcceptPayments -> getAcceptPaymentMerchants()
            AccountAction.Accountant -> {
                sendEvent(FopAnalytics.EventType.OpenAccountMenu)
                goToAccountantManagementLiveData.postValue(Unit)
            }
            AccountAction.CurrencySale -> {
                sendEvent(FopAnalytics.EventType.OpenCurrencyExchangeMenu)
                getCurrencyInfo()
            }
            // A card whose cardTypeMsb equals "blue_card_legal" sends the JUR event; any other
            // type, or a null card, sends the FOP event.
            AccountAction.NewABusiness -> {
                sendEvent(
                    if (card?.cardTypeMsb == "blue_card_legal") FopAnalytics.EventType.ABusinessAccountsJUR
                    else FopAnalytics.EventType.ABusinessAccountsFOP
                )
                getABusinessLink()
            }
            AccountAction.Inquiry -> {
                sendEvent(FopAnalytics.EventType.OpenCertificatesAndStatements)
                getDocuments()
            }
            AccountAction.Referral -> {
                sendEvent(FopAnalytics.EventType.OpenReferral)
                getReferralInfo()
            }
            AccountAction.ConnectAcquiring -> {
                sendEvent(FopAnalytics.EventType.OpenAcquiringMenu)
                acquiringShopsLiveData.postValue(Unit)
            }
            AccountAction.PayPartsPartner -> {
                sendEvent(FopAnalytics.EventType.BecomePayInPartsPartner)
                // Posts a fixed link directly, with no request.
                openLinkLiveData.postValue("https://company.example/business/pbp-entity")
            }
        }
    }

    private fun getAccounts() {
        // With no card or no hashPan this returns without launching, so the loader is never shown.
        card?.hashPan?.let { hashPan ->
            with(CoroutineExceptionHandler { _, throwable ->
                checkNetworkError()
                parseNetworkError(throwable)
                loaderLiveData.value = false
                onEndProgress.value = Unit
            }) {
                viewModelScope.launch(this) {
                    runCatching {
                        // Set on the main dispatcher before the request moves to IO.
                        loaderLiveData.value = true
                        // Loaded in the view model's own scope on the IO dispatcher
                        viewModelScope.async(Dispatchers.IO) {
                            val response = repository.getAccounts(hashPan)
                            // Turns the button descriptions from the response into AccountButton
                            // items.
                            val buttons = ButtonsFactory.getButtons(response.buttons)
                            Triple(response.accounts, buttons, response.banners)
                        }.await()
                    }
                        .onSuccess { (accounts, buttons, banners) ->
                            loaderLiveData.value = false
                            accountsLiveData.value = accounts
                            bannersFlow.value = banners
                            // Buttons are posted rather than set, so observers may receive them
                            // after the accounts and banners.
                            buttonsLiveData.postValue(buttons)
                        }
                        .onFailure { throwable ->
                            checkNetworkError()
                            parseNetworkError(throwable)
                            loaderLiveData.value = false
                            onEndProgress.value = Unit
                        }
                }
            }
        }
    }

    private fun sendEvent(event: FopAnalytics.EventType) {
        // Every event from this view model goes out under the same "fop_events" tag.
        abAnalytics.fop.sendClientEvent(event, "fop_events")
    }

    private fun initCard() {
        card = try {
            // On API 33 and above the typed getParcelable is used; older versions use the untyped
            // call with a safe cast, so an entry of another type gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                args.getParcelable("current_card", Card::class.java)
            else
                @Suppress("DEPRECATION") args.getParcelable<Parcelable>("current_card") as? Card
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A null or unlisted currency code sends no event.
     */
    private fun sendCurrencyEvent(currencyNumber: String?) {
        when (currencyNumber) {
            "840" -> sendEvent(FopAnalytics.EventType.AccountDetailsUSD)
            "978" -> sendEvent(FopAnalytics.EventType.AccountDetailsEUR)
            "980" -> sendEvent(FopAnalytics.EventType.AccountDetailsUAH)
        }
    }



    private fun getCurrencyInfo() {
        // The repository's source and the target LiveData are both handed to consumeOn.
        consumeOn(repository.getCurrencyExchangeInfo(), currencyLiveData)
    }

    private fun getDocuments() {
        with(CoroutineExceptionHandler { _, throwable ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(throwable)
            onEndProgress.value = Unit
        }) {
            viewModelScope.launch(this) {
                // Progress starts before the request, and on success it ends inside also, which
                // runs before the result is posted.
                onStartProgress.value = Unit
                runCatching {
                    // Without a card hashPan, an empty string is passed instead of skipping the
                    // request.
                    repository.getAvailableDocuments(card?.hashPan ?: "").also {
                        onEndProgress.value = Unit
                    }
                }.onSuccess {
                    documentsButtonsLiveData.postValue(it)
                }.onFailure { throwable ->
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(throwable)
                    onEndProgress.value = Unit
                }
            }
        }
    }

    /**
     * Follows the same progress and error pattern as getDocuments, with the result posted to
     * referralInfoLiveData.
     */
    private fun getReferralInfo() {
        with(CoroutineExceptionHandler { _, throwable ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(throwable)
            onEndProgress.value = Unit
        }) {
            viewModelScope.launch(this) {
                onStartProgress.value = Unit
                runCatching {
                    fopReferralUseCase.getInfoReferral().also {
                        onEndProgress.value = Unit
                    }
                }.onSuccess {
                    referralInfoLiveData.postValue(it)
                }.onFailure { throwable ->
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(throwable)
                    onEndProgress.value = Unit
                }
            }
        }
    }

    private fun getABusinessLink() {
        // The account is read before the coroutine starts: it is the first loaded account, or null
        // when none are loaded yet, in which case iban and inn are sent as null.
        val account = accountsLiveData.value?.firstOrNull()
        with(CoroutineExceptionHandler { _, throwable ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(throwable)
            onEndProgress.value = Unit
        }) {
            viewModelScope.launch(this) {
                onStartProgress.value = Unit
                runCatching {
                    // The first argument is always null here; only iban and inn come from the
                    // account.
                    repository.getABusinessLink(
                        null,
                        account?.iban,
                        account?.inn
                    ).also {
                        onEndProgress.value = Unit
                    }
                }.onSuccess {
                    // The returned link reuses the same open-link event as the fixed partner link.
                    openLinkLiveData.postValue(it)
                }.onFailure { throwable ->
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(throwable)
                    onEndProgress.value = Unit
                }
            }
        }
    }

    private fun getAcceptPaymentMerchants() {
        // Only the merchants list is taken from each emitted response before it reaches the
        // navigation LiveData.
        consumeOn(
            qrAcquiringRepository.getMerchants()
                .map { it.merchants },
            goToAcceptPaymentMerchantsLiveData
        )
    }
}
