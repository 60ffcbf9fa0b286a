/*
 * Drives an eSIM package purchase screen for a foreign operator: it reads the payment model from
 * the arguments, quotes a total for the selected card, takes a recipient phone number and submits
 * the purchase. Construction loads the model first, and the package and commission-check states
 * are derived from it. A block passed to updateAvailableCards then chooses between a commission
 * request and an exchange-rate request, and both end in calculateTotal. That step fills the pay
 * button's total and rate text and then re-checks whether the button may be enabled. Contact
 * picks, typed numbers and quote results all share commissionCalculatedSuccess and totalSum, which
 * validateData reads to decide the button's enabled flag.
 */
package ua.com.welnolor.core.modules.main.esim.pay.international

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import com.example.domain.cardList.model.Card
import com.example.domain.currency_exchange.model.CurrencyExchangeRateModel
import com.example.domain.currency_exchange.repository.CurrencyExchangeRepository
import com.example.domain.eSim.model.ESimCommissionModel
import com.example.domain.eSim.model.ESimCountry
import com.example.domain.eSim.repository.ESimRepository
import com.example.domain.tools.models.ToolsContact
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.widget.AddTrustPersonContactsDialog
import ua.com.welnolor.core.modules.main.esim.pay.international.dialog.ESimContactInfoState
import ua.com.welnolor.core.modules.main.esim.pay.international.model.ESimInternationalPayButtonState
import ua.com.welnolor.core.modules.main.esim.pay.international.model.ESimInternationalPayContactState
import ua.com.welnolor.core.modules.main.esim.pay.international.model.ESimPayInternational
import ua.com.welnolor.core.modules.main.esim.pay.mapper.toUi
import ua.com.welnolor.core.modules.main.esim.result.model.ESimSuccessPayModel
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.extensions.getWithCurrency

/**
 * Leans on the base class for card state, progress and error events, the needCheckCommission flag,
 * updatePhoneBook and updateAvailableCards.
 */
class ESimInternationalPayViewModelImpl(
    private val repository: ESimRepository,
    private val currencyExchangeRepository: CurrencyExchangeRepository,
    private val args: Bundle
) : ESimInternationalPayViewModel(args) {


    /**
     * Receives the mapped purchase result once the buy request succeeds.
     */
    override val payResult = SingleLiveEvent<ESimSuccessPayModel>()
    override val cardState = mutableStateOf(initCardState())
    override val bottomSheetState = mutableStateOf(initBottomSheetState())
    /**
     * Must be initialised before packageState and the init blocks, because initCountryState is
     * what assigns payModel.
     */
    override val countryState = mutableStateOf(initCountryState())
    override val packageState = mutableStateOf(payModel.operatorPackage)

    init {
        // Copies the package's flag into the base class so that handleIfNeedCommission, getRates
        // and validateData all see the same value.
        needCheckCommission = payModel.operatorPackage.needCheckCommission
    }

    override val contactState = mutableStateOf(initContactState())
    /**
     * Reads cardState, so it has to come after cardState is initialised.
     */
    override val buttonState = mutableStateOf(initButtonState())

    /**
     * Set as a side effect of initCountryState, while countryState is being initialised.
     */
    private lateinit var payModel: ESimPayInternational
    /**
     * The sum the chosen card's balance must cover; it stays 0.0 until calculateTotal takes one of
     * its pricing branches.
     */
    private var totalSum = 0.0
    /**
     * Stays empty unless getRates has run, which leaves the rate-based pricing branch in
     * calculateTotal unreachable.
     */
    private var rates: List<CurrencyExchangeRateModel> = emptyList()
    /**
     * Only matters when needCheckCommission is true; in that case validateData refuses until a
     * quote has succeeded.
     */
    private var commissionCalculatedSuccess = false

    init {
        // A package with a fixed currency equivalent needs no exchange rates
        updateAvailableCards {
            val operatorPackage = payModel.operatorPackage
            if (operatorPackage.currencyEquivalent.isNotEmpty() && operatorPackage.currencyRate.isNotEmpty()) {
                handleIfNeedCommission()
            } else {
                getRates()
            }
        }
    }

    override fun showContacts(
        manager: FragmentManager,
        contacts: List<ToolsContact>,
        contactsAccessGranted: Boolean
    ) {
        val dialog = AddTrustPersonContactsDialog.newInstance(
            contacts = contacts,
            accessGranted = contactsAccessGranted,
            title = CoreManager.getString(R.string.e_sim_pay_international_contacts),
            hint = CoreManager.getString(R.string.e_sim_pay_international_contacts_hint)
        )
        // A picked contact whose phone has fewer than 6 or more than 16 digits is ignored and
        // leaves the state unchanged.
        dialog.selectedContact = { toolsContact ->
            if (phoneNumberValid(toolsContact.phone.justPhoneNumbers())) {
                updateContactState(contact = toolsContact)
            }
        }
        dialog.show(manager, AddTrustPersonContactsDialog::class.simpleName)
    }

    private fun initBottomSheetState(): ESimContactInfoState {
        return ESimContactInfoState(
            show = false,
            dismiss = ::hideBottomSheet
        )
    }


    private fun initCountryState(): ESimCountry {
        // On API 33 and above the typed getParcelable overload is used; older versions read it
        // untyped and cast it with as?, so a wrong type becomes null.
        payModel = try {
            (args?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable("PAY_MODEL", ESimPayInternational::class.java)
                } else {
                    getParcelable<Parcelable>("PAY_MODEL") as? ESimPayInternational
                }
            })
        } catch (e: Exception) {
            // A null here, from a missing key, a wrong type or a thrown exception, makes the !!
            // below throw, so construction fails without a PAY_MODEL.
            null
        }!!
        return payModel.country
    }

    private fun initContactState(): ESimInternationalPayContactState {
        return ESimInternationalPayContactState(
            selectedContact = null,
            enteredNumber = "",
            contactsClick = ::contactClick,
            removeContactClick = ::removeContactClick,
            onNumberEntered = ::numberEntered,
            infoClick = ::showBottomSheet
        )
    }

    private fun initButtonState(): ESimInternationalPayButtonState {
        // When no card is selected yet, the total is an empty string rather than a zero amount.
        val card = cardState.value.selectedCard
        return ESimInternationalPayButtonState(
            enable = false,
            loading = false,
            total = if (card == null) "" else " " + 0.0.getWithCurrency(card.currency, 2).toString(),
            rate = "",
            click = ::payClick
        )
    }

    private fun hideBottomSheet() {
        bottomSheetState.value = bottomSheetState.value.copy(show = false)
    }

    private fun showBottomSheet() {
        bottomSheetState.value = bottomSheetState.value.copy(show = true)
    }

    private fun contactClick() {
        updatePhoneBook()
    }

    private fun removeContactClick() {
        updateContactState(contact = null)
    }

    private fun numberEntered(number: String) {
        // Strips everything but digits, for example "+38 (050) 123" becomes "38050123". Input
        // longer than 16 digits is dropped and the previous number is kept.
        val num = number.justPhoneNumbers()
        if (num.length <= 16) {
            updateContactState(enteredNumber = num)
        }
    }

    /**
     * Both parameters have defaults, so setting one clears the other: picking a contact empties
     * the typed number, and typing drops the contact. The button is re-validated after every
     * change.
     */
    private fun updateContactState(enteredNumber: String = "", contact: ToolsContact? = null) {
        contactState.value = contactState.value.copy(
            selectedContact = contact,
            enteredNumber = enteredNumber
        )
        buttonState.value = buttonState.value.copy(enable = validateData())
    }

    private fun String.justPhoneNumbers(): String = filter {
        it.isDigit()
    }

    private fun payClick() {
        val operatorPackage = packageState.value
        val cardState = cardState.value
        // A selected contact takes precedence over the typed number.
        val phone = contactState.value.selectedContact?.phone?.justPhoneNumbers()
            ?: contactState.value.enteredNumber
        val card = cardState.selectedCard
        // Nothing is sent when no card is selected.
        if (card != null) {
            viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }) {
                onStartProgress.value = Unit
                // runCatching handles failures of the request and of the mapping; the
                // CoroutineExceptionHandler only receives exceptions that escape it, such as ones
                // thrown inside onSuccess or onFailure.
                runCatching {
                    repository.buyInternationalOperatorPackage(
                        operatorPackageId = operatorPackage.id,
                        operatorId = operatorPackage.operatorId,
                        receiverPhoneNumber = phone,
                        cardHashPan = card.hashPan,
                        countryCode = countryState.value.codeA3
                    ).toUi().also {
                        onEndProgress.value = Unit
                    }
                }.onSuccess {
                    payResult.postValue(it)
                }.onFailure {
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(it)
                    onEndProgress.value = Unit
                }
            }
        }
    }

    /**
     * With no commission check needed, the quote counts as successful and the total is computed
     * with zero commission straight away.
     */
    override fun handleIfNeedCommission() {
        if (needCheckCommission) requestCommission() else {
            commissionCalculatedSuccess = true
            cardState.value.selectedCard?.let { card -> calculateTotal(0.0, card) }
        }
    }

    private fun requestCommission() {
        // Does nothing when no card is selected, so the button keeps its current state.
        cardState.value.selectedCard?.let { card ->
            viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
                checkNetworkError()
                parseNetworkError(exception)
                commissionCalculatedSuccess = false
                stopBtnLoading("", "", false)
                onEndProgress.value = Unit
            }) {
                runCatching {
                    // Clears the total and rate text and disables the button while the request is
                    // in flight.
                    startBtnLoading()
                    val pack = packageState.value
                    repository.getCommission(
                        pack.operatorId,
                        pack.id,
                        card.hashPan,
                        pack.price.orZero(),
                        pack.currency
                    )
                }.onSuccess {
                    commissionCalculatedSuccess = true
                    // Shows the quoted commission with two decimals in the currency the server
                    // returned.
                    cardState.value =
                        cardState.value.copy(commission = it.value.getWithCurrency(it.currency, 2).toString())
                    calculateTotal(it.value, card)
                }.onFailure {
                    checkNetworkError()
                    parseNetworkError(it)
                    commissionCalculatedSuccess = false
                    // On failure the button is forced off with empty texts, because
                    // commissionCalculatedSuccess is now false.
                    stopBtnLoading("", "", false)
                    onEndProgress.value = Unit
                }
            }
        }
    }

    /**
     * Loads the exchange rates first and then the commission, so calculateTotal can convert the
     * package price into the card currency.
     */
    private fun getRates() {
        cardState.value.selectedCard?.let { card ->
            viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
                checkNetworkError()
                parseNetworkError(exception)
                commissionCalculatedSuccess = false
                stopBtnLoading("", "", false)
                onEndProgress.value = Unit
            }) {
                runCatching {
                    startBtnLoading()
                    rates = currencyExchangeRepository.getRates()
                    if (!needCheckCommission) {
                        // When no check is required, a zero commission in the card currency is
                        // used locally instead of a second request.
                        ESimCommissionModel(0.0, card.currency)
                    } else {
                        val pack = packageState.value
                        repository.getCommission(
                            pack.operatorId,
                            pack.id,
                            card.hashPan,
                            pack.price.orZero(),
                            pack.currency
                        )
                    }
                }.onSuccess {
                    commissionCalculatedSuccess = true
                    cardState.value =
                        cardState.value.copy(commission = it.value.getWithCurrency(it.currency, 2).toString())
                    calculateTotal(it.value, card)
                }.onFailure {
                    checkNetworkError()
                    parseNetworkError(it)
                    commissionCalculatedSuccess = false
                    stopBtnLoading("", "", false)
                    onEndProgress.value = Unit
                }
            }
        }
    }

    /**
     * Picks the first pricing rule that applies: a fixed equivalent price from the package, then a
     * matching exchange rate, then equal currencies. If none applies, the button is disabled.
     */
    private fun calculateTotal(commission: Double, card: Card) {
        val operatorPackage = payModel.operatorPackage
        val pkgCurrency = operatorPackage.currency
        val pkgCurrencyEquivalent = operatorPackage.currencyEquivalent
        val pkgPrice = operatorPackage.price
        // Matches a rate whose ccyB is the package currency and whose ccyA is the card currency.
        val rate = rates.firstOrNull { it.ccyB == pkgCurrency && it.ccyA == card.currency }
        if (
            pkgCurrencyEquivalent.isNotEmpty()
            && operatorPackage.currencyRate.isNotEmpty()
        ) {
            // For example, priceEquivalent 400.0 with commission 10.0 gives 410.0, shown in the
            // package's equivalent currency along with its fixed rate text.
            totalSum = operatorPackage.priceEquivalent + commission
            val totalSumPayWithCurrency = totalSum
            val rateText = CoreManager.getString(R.string.e_sim_pay_international_rate)
            val ccy = CardsUtils.getRuSymbolCcy("UAH")
            val rateStr = "${operatorPackage.currencyRate} $ccy"
            stopBtnLoading(
                total = " " + totalSumPayWithCurrency.getWithCurrency(
                    pkgCurrencyEquivalent, 2
                ),
                rate = "  ($rateText $rateStr)"
            )
        } else if (rate != null) {
            // For example, a price of 10.0 at rateA 41.5 plus a commission of 5.0 gives 420.0 in
            // the card currency.
            totalSum = pkgPrice * rate.rateA + commission
            val totalSumPayWithCurrency = totalSum
            val rateText = CoreManager.getString(R.string.e_sim_pay_international_rate)
            // The rate is shown with four decimals, while totals use two.
            val ccy = rate.rateA.getWithCurrency("UAH", 4)
            stopBtnLoading(
                total = " " + totalSumPayWithCurrency.getWithCurrency(
                    card.currency, 2
                ),
                rate = "  ($rateText $ccy)"
            )
        } else if (pkgCurrency == card.currency) {
            // No conversion is needed, so the commission is added to the package price directly.
            totalSum = pkgPrice + commission
            stopBtnLoading(
                total = " " + totalSum.getWithCurrency(pkgCurrency, 2),
                rate = ""
            )
        } else {
            // totalSum keeps its previous value here, but the button stays disabled because enable
            // is false.
            stopBtnLoading("", "", false)
        }
    }

    private fun startBtnLoading() {
        buttonState.value =
            buttonState.value.copy(enable = false, total = "", rate = "", loading = true)
    }

    /**
     * enable = false forces the button off; otherwise the result of validateData decides it.
     */
    private fun stopBtnLoading(
        total: String,
        rate: String,
        enable: Boolean = true
    ) {
        buttonState.value = buttonState.value.copy(
            enable = if (enable) validateData() else false,
            loading = false,
            total = total,
            rate = rate
        )
    }

    private fun phoneNumberValid(number: String): Boolean {
        val legnth = number.length
        // Accepts 6 to 16 characters inclusive, which matches the 16-digit cap in numberEntered.
        return legnth in 6 until 17
    }

    private fun validateData(): Boolean {
        val selectedPhone = contactState.value.selectedContact
        val enteredPhone = contactState.value.enteredNumber
        val selectedCard = cardState.value.selectedCard
        // Without a required commission check, an unfinished quote does not block the button.
        if(!commissionCalculatedSuccess) {
            if(needCheckCommission) return false
        }
        // Until a total is computed, totalSum is 0.0, so any selected card with a non-negative
        // balance passes this check.
        val cardResult = selectedCard != null && selectedCard.balance >= totalSum
        // Uses the contact's phone reduced to digits, so only digits count toward the length.
        val contactResult = selectedPhone != null && phoneNumberValid(selectedPhone.phone.justPhoneNumbers())
        val enteredResult = phoneNumberValid(enteredPhone)
        // A card is required, together with either a valid picked contact or a valid typed number.
        return cardResult && (contactResult || enteredResult)
    }
}
