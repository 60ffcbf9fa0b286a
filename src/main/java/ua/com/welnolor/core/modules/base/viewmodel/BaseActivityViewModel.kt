/*
 * Base view model for activities that turns stored links, settings and card lookups into requests
 * and publishes the results through LiveData fields. A QR or dynamic link saved in shared
 * preferences goes from sendQrDeepLink either through dynamic link resolution or straight to a QR
 * scan, and may end in an in-app deeplink screen. The requests driven by the stored link share one
 * rule: the link is cleared on success or on a server error, but kept on auth or connectivity
 * failures. Card lookups for deeplinks go from checkDiiaCard to availableCardsAndAccounts and then
 * to virtual card info, and each step posts to its own LiveData. Fast access buttons and client
 * settings are pushed to the client cabinet through makeAction.
 */
package ua.com.welnolor.core.modules.base.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.example.core.api.Consts
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.network.RegularApiResponseException
import com.example.domain.analytics.repository.AnalyticsRepository
import com.example.domain.business.repository.BusinessRepository
import com.example.domain.cardList.model.Card
import com.example.domain.clientCabinet.model.FastButtonClientSettings
import com.example.domain.clientCabinet.usecase.ClientCabinetUseCase
import com.example.domain.deeplink.repository.DeeplinkRepository
import com.example.domain.info.usecase.InfoUseCase
import com.example.domain.loans.model.InstalmentTransactionModel
import com.example.domain.qr.model.QrScanModel
import com.example.domain.qr.usecase.QrUseCase
import com.example.domain.signing_screen.OpenSigningScreen
import com.example.domain.signing_screen.SigningScreenUseCase
import com.example.domain.virtualCard.models.StateSupportCardInfo
import com.example.domain.virtualCard.models.VirtualCardInfo
import com.example.domain.virtualCard.usecase.VirtualCardUseCase
import io.reactivex.Single
import kotlin.Pair
import ua.com.welnolor.apcore.access.ErrorType
import ua.com.welnolor.apcore.request.ApiHttpError
import ua.com.welnolor.core.models.ClientSettingsModel
import ua.com.welnolor.core.modules.deepLink.A_BANK_LINK
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.fast_access.model.FastAccessButtonAction
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.model.FopInfoData
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.extensions.findCardOrGroup
import ua.com.welnolor.utils.extensions.toUriOrNull

/**
 * Subclasses supply the use cases and repositories; only signingScreenUseCase is public, and the
 * rest are private to this class.
 */
abstract class BaseActivityViewModel(
    val signingScreenUseCase: SigningScreenUseCase,
    private val clientCabinetUseCase: ClientCabinetUseCase,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val infoUseCase: InfoUseCase,
    private val virtualCardUseCase: VirtualCardUseCase,
    private val bankIdUseCase: QrUseCase,
    private val businessRepository: BusinessRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val deeplinkRepository: DeeplinkRepository
) : BaseViewModel() {

    /**
     * Single-shot event that pairs the requested ref with its signing screen data, so an observer
     * knows which ref the data belongs to.
     */
    val dataInfoLiveData = SingleLiveEvent<Pair<String, OpenSigningScreen>>()
    val openAccountInfo = MutableLiveData<FopInfoData>()
    val vygodaTokenizationLiveData = MutableLiveData<Card>()

    val cardInfoLiveData = MutableLiveData<Pair<StateSupportCardInfo, Boolean>>()
    /**
     * Posted by availableCardsAndAccounts with the matched card's display data and its virtual
     * card info.
     */
    val deeplinkVirtualCardInfoLiveData = MutableLiveData<Pair<CardData, VirtualCardInfo>>()
    /**
     * Posted by sendQrLink with the QR scan result.
     */
    val qrScanSuccessLiveData = MutableLiveData<QrScanModel>()

    val installmentLiveData = MutableLiveData<InstalmentTransactionModel>()
    /**
     * Loads signing screen data for ref through getInfo and posts it together with that same ref.
     */
    fun getInfoSigning(ref: String) {
        getInfo(signingScreenUseCase.getInfoData(ref)) {
            dataInfoLiveData.postValue(Pair(ref, it))
        }
    }

    /**
     * Single-shot event that checkDiiaCard posts when a card with the diia partner product already
     * exists.
     */
    val diiaProgramsLiveData = SingleLiveEvent<Card>()

    /**
     * Converts the model to the client setting wrapper and saves it through makeAction; nothing is
     * posted back to any LiveData.
     */
    fun saveClientSettings(settingsModel: ClientSettingsModel) {
        makeAction(clientCabinetUseCase.saveClientSetting(settingsModel.toClientSettingWrapper()))
    }

    /**
     * The update flag is reset before the buttons are built. An empty stored map is filled with
     * the defaults for the current user mode. Only selected buttons are sent, ordered by their
     * order value. Right after a first login the info is not stored yet: the buttons are then
     * built without it, as toButton allows.
     */
    fun setFastButtons() {
        makeAction(
            Single.just(sharedPreferencesProvider)
                .zipWith(infoUseCase.getInfoDB().map { listOf(it) }.onErrorReturnItem(emptyList())) { prefs, info ->
                    prefs.putIsFastAccessButtonsUpdated(false)
                    val fastAccessButtonsMap = prefs.getFastAccessButtons()
                    if (fastAccessButtonsMap.isEmpty()) {
                        fastAccessButtonsMap.putAll(FastAccessButtonAction.getDefault(prefs.getUserMode()))
                    }
                    // Example of the steps below: selected buttons with order 3 and 1 are sent as
                    // ids in the order 1, 3, and unselected buttons are dropped.
                    FastAccessButtonAction.toButton(fastAccessButtonsMap, info.firstOrNull())
                }
                .map { buttons ->
                    buttons
                        .filter { it.isSelected }
                        .sortedBy { it.order }
                        .map { FastButtonClientSettings(it.action.id, it.order) }
                }.flatMapCompletable { buttons -> clientCabinetUseCase.setFastButtons(buttons) }

        )
    }

    /**
     * Removes the stored referral before sending it, so it is reported once. The deeplink is
     * preferred over the click label, and nothing is sent when both are null or no referral is
     * stored.
     */
    fun sendReferralInstall(){
        sharedPreferencesProvider.getReferralInstall()?.let {
            sharedPreferencesProvider.removeReferralInstall()
            (it.deeplink ?: it.clickLabel)?.let { link ->
                sendDeeplinkToAnalytics(link)
            }
        }
    }

    fun sendQrDeepLink() {
        // An empty stored string counts as no link, so nothing is sent.
        val qr = sharedPreferencesProvider.getQrDeepLink().takeIf { it.isNotEmpty() }
        qr?.let {
            // A link that does not parse as a Uri skips dynamic link resolution and goes straight
            // to the QR scan.
            val uri = it.toUriOrNull()

            // Dynamic links are resolved first, everything else goes straight to the QR scan
            if (uri != null && uri.toString().contains(A_BANK_LINK))
                sendABankLink(uri)
            else
                sendQrLink(it)
        }
    }

    /**
     * Resolves the dynamic link with a progress indicator. On success its target URL is used, or
     * the original link when the target is empty. On failure the original link is passed on
     * together with the error.
     */
    private fun sendABankLink(deepLink: Uri) {
        val strLink = deepLink.toString()
        executeRequest(
            showProgress = true,
            request = {
                deeplinkRepository.getDynamicLink(strLink)
            },
            onSuccess = {
                handleABankLinkResult(
                    it.targetUrl.ifEmpty { strLink },
                    null,
                )
            },
            onError = {
                handleABankLinkResult(
                    strLink,
                    it,
                )
            },
        )
    }

    /**
     * Clears the stored link after a successful resolution or a server error. For auth or
     * connectivity errors the link stays stored, yet the original link is still handled. Links
     * with the inner deeplink scheme open a screen in the app, and all others go to the QR scan.
     * Example: an ApiHttpError whose response code is INET_MISSING keeps the link in preferences
     * and sends the original link to sendQrLink.
     */
    private fun handleABankLinkResult(deepLink: String, throwable: Throwable?) {
        if (throwable == null || isServerResponseError(throwable))
            sharedPreferencesProvider.putQrDeepLink(null)

        if (deepLink.startsWith(Consts.INNER_DEEPLINK_SCHEME))
            FragmentEnvironment.startWithDeepLink(deepLink, true)
        else
            sendQrLink(deepLink)
    }

    /**
     * The second qrScan argument is false here. On success the result is posted and the stored
     * link is cleared through makeDeeplinkRequest.
     */
    private fun sendQrLink(qr: String) {
        makeDeeplinkRequest(bankIdUseCase.qrScan(qr, false)) {
            qrScanSuccessLiveData.postValue(it)
        }
    }

    /**
     * Reports the followed link without a progress indicator; no success or error handling is
     * attached here.
     */
    private fun sendDeeplinkToAnalytics(link: String) {
        executeRequest(
            showProgress = false,
            request = {
                analyticsRepository.sendFollowDeeplink(link)
            },
        )
    }

    /**
     * Single-based variant: onSuccess runs before the stored link is cleared, and an error clears
     * the link only when isServerResponseError holds. No other error handling is added.
     */
    private fun <T> makeDeeplinkRequest(request: Single<T>, onSuccess: (T) -> Unit) {
        getInfo(
            request = request,
            onSuccess = {
                onSuccess(it)
                sharedPreferencesProvider.putQrDeepLink(null)
            },
            onError = {
                if (isServerResponseError(it))
                    sharedPreferencesProvider.putQrDeepLink(null)
            }
        )
    }

    /**
     * Suspend-based variant with the same clearing rule, run through executeRequest; progress is
     * shown unless the caller passes false.
     */
    private inline fun <reified T> makeDeeplinkRequest(
        crossinline request: suspend () -> T,
        crossinline onSuccess: (T) -> Unit,
        showProgress: Boolean = true
    ) {
        executeRequest(
            showProgress = showProgress,
            request = { request() },
            onSuccess = {
                onSuccess(it)
                sharedPreferencesProvider.putQrDeepLink(null)
            },
            onError = {
                if (isServerResponseError(it))
                    sharedPreferencesProvider.putQrDeepLink(null)
            },
        )
    }

    // The saved deeplink is dropped only for server-side errors, not for auth or connectivity problems
    private fun isServerResponseError(e: Throwable): Boolean =
        (e is RegularApiResponseException && e.code != ErrorType.UNAUTHORIZED.invoke()) &&
            (e !is ApiHttpError || e.responseCode != ErrorType.INET_MISSING.invoke())

    /**
     * The stored link is cleared as soon as the lookup returns, whether or not a card is found. A
     * found diia card is posted; otherwise the available products are searched for "diia" with
     * useDeeplink false.
     */
    fun checkDiiaCard() {
        executeRequest(
            showProgress = false,
            request = {
                val card = cardListUseCase.getCardByPartnerProduct(Card.PartnerProduct.diia_card)
                sharedPreferencesProvider.putQrDeepLink(null)
                if (card != null)
                    diiaProgramsLiveData.postValue(card)
                else
                    availableCardsAndAccounts("diia", false)
            },
            onError =  {
                    if (isServerResponseError(it))
                        sharedPreferencesProvider.putQrDeepLink(null)
                },
        )
    }

    /**
     * Looks for a card whose product equals product, first as an exact match in the list and then
     * through findCardOrGroup with the same test. If nothing matches, nothing is posted, but the
     * stored link is still cleared.
     */
    fun availableCardsAndAccounts(product: String, useDeeplink : Boolean = true) {
        makeDeeplinkRequest(
            request = {
                virtualCardUseCase.getAvailableCardAndAccounts(useDeeplink)
            },
            onSuccess = {
                (it.cards?.find { card ->
                    card.product == product
                } ?: it.cards?.findCardOrGroup { card -> card.product == product })
                    ?.also { card ->
                        getInfo(virtualCardUseCase.getVirtualCardInfo(card.cardType
                            ?: "", card.currencyCode, card.product)) {
                            // This runs in a second request that starts before the stored link is
                            // cleared, and that request has no clearing rule of its own. A null
                            // card type is sent as an empty string.
                            deeplinkVirtualCardInfoLiveData.postValue(
                                Pair(
                                    CardData(
                                        card.title,
                                        card.product,
                                        card.cardType,
                                        card.currency,
                                        card.currencyCode
                                    ), it
                                )
                            )
                        }
                    }
            }
        )
    }
}
