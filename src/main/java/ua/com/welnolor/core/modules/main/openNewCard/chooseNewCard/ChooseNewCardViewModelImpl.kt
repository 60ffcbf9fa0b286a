/*
 * Backs the new-card selection screen. It restores a CardAndAccountModel from the arguments Bundle
 * into a StateFlow and turns screen events into LiveData signals that the view observes. A grouped
 * card or account first shows ChooseNewCardDialog, whose callback comes back to
 * dialogEventHandler; an ungrouped card goes straight to loading virtual card info. My-auto and
 * funds taps are gated by a status string and post either a go-ahead or a decline model. Account
 * opening runs in viewModelScope and raises the base class's progress start and end signals around
 * the request.
 */
package ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard

import android.os.Build
import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.domain.help_army.model.PreparePersonalFundModel
import com.example.domain.help_army.use_case.HelpArmyUseCase
import com.example.domain.virtualCard.models.AutoDeclineModel
import com.example.domain.virtualCard.models.CardAndAccountModel
import com.example.domain.virtualCard.models.VirtualCardInfo
import com.example.domain.virtualCard.usecase.VirtualCardUseCase

import java.util.Locale

import kotlin.Pair

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.dialog.ChooseNewCardDialog
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.dialog.ChooseNewCardDialogEvent
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.model.FopInfoData
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.useCase.OpenFopUseCase
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.FopAnalytics
import ua.com.welnolor.core.utils.analytics.models.WalletAnalytics
import ua.com.welnolor.core.utils.extensions.orZero

class ChooseNewCardViewModelImpl(
    val args: Bundle,
    private val virtualCardUseCase: VirtualCardUseCase,
    private val openFopUseCase: OpenFopUseCase,
    private val useCase: HelpArmyUseCase,
    private val abAnalytics: ABAnalytics
) : ChooseNewCardViewModel() {

    override val openAccountInfo: MutableLiveData<FopInfoData> = MutableLiveData()
    override val addNewCardLiveData: MutableLiveData<Unit> = MutableLiveData()
    override val autoDeclineLiveData: MutableLiveData<AutoDeclineModel> = MutableLiveData()
    override val goToOpenCardLiveData: MutableLiveData<Pair<CardData, VirtualCardInfo>> = MutableLiveData()
    override val goToPlatinumLiveData: MutableLiveData<VirtualCardInfo> = MutableLiveData()
    override val personalFundData: MutableLiveData<PreparePersonalFundModel> = MutableLiveData()
    override val fundsDeclineLiveData: MutableLiveData<AutoDeclineModel> = MutableLiveData()
    /**
     * Starts with empty lists and null extras, so observers get a valid value before init copies
     * in the model from the arguments.
     */
    override val state = MutableStateFlow(CardAndAccountModel(listOf(), listOf(), null, null))
    override val goBackLiveData: MutableLiveData<Unit> = MutableLiveData()
    init {
        // A missing key, a wrong type or any exception thrown while reading gives null here rather
        // than crashing the view model.
        val model = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The class-typed getParcelable overload exists only from API 33 (TIRAMISU); older
                // devices use the deprecated untyped call and a safe cast.
                args.getParcelable("card_account", CardAndAccountModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("card_account") as? CardAndAccountModel
            }
        } catch (e: Exception) {
            null
        }
        // Positional copy, so the argument order must match CardAndAccountModel's constructor.
        // With a null model all four fields become null, replacing the empty lists set above.
        state.update {
            it.copy(model?.cards, model?.accounts, model?.myAuto, model?.funds)
        }
    }

    override fun eventHandler(event: ChooseNewCardEvent, childFragmentManager: FragmentManager) {
        when (event) {
            is ChooseNewCardEvent.SelectCard -> {
                // A card with a group needs a further choice in the dialog; without one it is
                // opened at once, with its title as the description.
                if (event.card.group != null) {
                    val dialog = ChooseNewCardDialog.newInstance(event.card, ::dialogEventHandler)
                    dialog.show(childFragmentManager, "ChooseNewCardDialog")
                } else {
                    getVirtualCardInfo(
                        event.card.cardType.orEmpty(),
                        event.card.title,
                        event.card.currency,
                        event.card.currencyCode,
                        event.card.product
                    )
                }
            }

            is ChooseNewCardEvent.SelectAccount -> {
                // Only grouped accounts react here, and they always go through the dialog, which
                // leads on to openAccount.
                if (event.account.group != null) {
                    val dialog =
                        ChooseNewCardDialog.newInstance(event.account, ::dialogEventHandler)
                    dialog.show(childFragmentManager, "ChooseNewCardDialog")
                }
            }

            is ChooseNewCardEvent.SelectMyAuto -> {
                abAnalytics.walletAnalytics.sendClientEvent(WalletAnalytics.EventType.OPEN_MY_AUTO)
                // Any status other than the exact string "not_available", including null, counts
                // as available. An unavailable item with no decline model posts nothing.
                if (event.auto.status != "not_available") {
                    addNewCardLiveData.postValue(Unit)
                } else {
                    event.auto.decline?.let {
                        autoDeclineLiveData.postValue(it)
                    }
                }
            }

            is ChooseNewCardEvent.SelectFunds -> {
                abAnalytics.walletAnalytics.sendClientEvent(WalletAnalytics.EventType.OPEN_MY_FUND)
                if (event.funds.status != "not_available") {
                    // The prepared fund model is posted only when getInfo delivers a result to
                    // this callback.
                    getInfo(useCase.preparePersonalFund()) {
                        personalFundData.postValue(it)
                    }
                } else {
                    event.funds.decline?.let {
                        fundsDeclineLiveData.postValue(it)
                    }
                }
            }
            is ChooseNewCardEvent.Back -> {
                goBackLiveData.postValue(Unit)
            }
        }
    }


    private fun dialogEventHandler(event: ChooseNewCardDialogEvent) {
        when (event) {
            is ChooseNewCardDialogEvent.SelectCard -> {
                // Cards picked in the dialog carry no description, so CardData is built with a
                // null one.
                getVirtualCardInfo(
                    event.card.cardType.orEmpty(),
                    null,
                    event.card.currency,
                    event.card.currencyCode,
                    event.card.product
                )
            }

            is ChooseNewCardDialogEvent.SelectAccount -> {
                // The analytics event is sent only when the account has a currency, lowercased
                // with the ROOT locale so the text does not depend on the device language.
                event.account.currency?.lowercase(Locale.ROOT)?.let {
                    abAnalytics.fop.sendClientEvent(
                        FopAnalytics.EventType.StartFop(it),
                        "open_fop_account"
                    )
                }
                openAccount(event.account.currencyCode.orZero())
            }
        }
    }

    private fun getVirtualCardInfo(
        productType: String,
        description: String?,
        currencyCode: String?,
        currency: Int?,
        product: String?
    ) {
        // Because of the argument order at both call sites, the card's currency string arrives as
        // currencyCode and its currencyCode as currency; logEvent and CardData get them under
        // those names.
        logEvent(product, currencyCode, productType)
        getInfo(virtualCardUseCase.getVirtualCardInfo(productType, currency, product)) {

            // Platinum products go to their own screen with only the info; all others get the info
            // paired with the chosen card's data.
            if (product == "platinum") goToPlatinumLiveData.postValue(it)
            else goToOpenCardLiveData.postValue(
                Pair(CardData(description, product, productType, currencyCode, currency), it)
            )
        }
    }

    private fun openAccount(currencyCode: Int) {
        // Ends the progress shown for the request and reports the error
        fun handleError(exception: Throwable) {
            // End-of-progress is posted both before and after the error is reported, so the view
            // gets two end signals on every failure.
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }

        // The handler covers exceptions that escape the runCatching block below; failures of the
        // use case itself are routed to handleError by onFailure.
        val handler = CoroutineExceptionHandler { _, exception -> handleError(exception) }
        viewModelScope.launch(handler) {
            // viewModelScope runs on the main dispatcher, so these LiveData values can be set
            // directly instead of posted.
            onStartProgress.value = Unit
            val result = runCatching {
                val info = openFopUseCase.invoke(currencyCode)
                onEndProgress.value = Unit
                info
            }
            result.onSuccess { openAccountInfo.postValue(it) }
            result.onFailure { handleError(it) }
        }
    }
    private fun logEvent(product: String?, currency: String?, cardType: String?) {
        // A null product becomes an empty string, but a null currency or cardType is written as
        // "null", e.g. product "platinum", currency null, cardType "debit" gives
        // "platinum;null;debit".
        val str = "${product.orEmpty()};$currency;$cardType"
        abAnalytics.walletAnalytics.sendClientEvent(str)
    }

}
