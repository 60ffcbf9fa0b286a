/*
 * Shows the wallet settings screen as Compose content inside a fragment and connects the view
 * model's shared state to bottom sheets, dialogs and analytics events. ScreenContent reads
 * walletSettingsState from the view model and passes callbacks to WalletSettingsScreen. Those
 * callbacks set local flags that open the expense analytics sheet, the total balance sheet and the
 * per-card sheet. Card actions go through onBtnClick, which checks hiding with blockHideLastCard
 * and a confirmation dialog before the view model persists the change. Onboarding is a four-step
 * tour driven by onboardingState: each step clears that state while its dialog is open, and sets
 * the next step when "next" is pressed.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import android.app.Activity
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.example.core.api.Consts
import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.Card
import com.example.domain.walletSettings.model.CardItemModel
import com.example.domain.walletSettings.model.WalletProducts
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.wallet.cards.CardFragmentNew
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingData
import ua.com.welnolor.core.modules.main.walletSettings.model.AdditionalCardSettingsAction
import ua.com.welnolor.core.modules.main.walletSettings.model.ProductsUi
import ua.com.welnolor.core.modules.main.walletSettings.model.TransitionState
import ua.com.welnolor.core.modules.main.walletSettings.model.WalletSettingsOnboarding
import ua.com.welnolor.core.modules.main.walletSettings.onboarding.CardsOnboardingDialog
import ua.com.welnolor.core.modules.main.walletSettings.onboarding.CardsOpeningOnboardingDialog
import ua.com.welnolor.core.modules.main.walletSettings.onboarding.SpendingAnalyticsOnboardingDialog
import ua.com.welnolor.core.modules.main.walletSettings.onboarding.TotalBalanceOnboardingDialog
import ua.com.welnolor.core.modules.main.walletSettings.widgets.AdditionalCardBottomSheet
import ua.com.welnolor.core.modules.main.walletSettings.widgets.AdditionalCardSettingsState
import ua.com.welnolor.core.modules.main.walletSettings.widgets.ExpenseAnalyticsBottomSheet
import ua.com.welnolor.core.modules.main.walletSettings.widgets.TotalBalanceBottomSheet
import ua.com.welnolor.core.utils.analytics.models.WalletSettingsAnalytics
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.extensions.orTrue
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.smart_statement.SmartStatementService
import ua.com.welnolor.utils.getPrefs
import ua.com.welnolor.utils.getShared
import ua.com.welnolor.utils.secure.SecureHelper
import ua.com.welnolor.utils.setShared

@Suppress("DEPRECATION")
class WalletSettingsFragment : BaseComposeFragment() {

    /**
     * Lazily resolved Koin view model that owns walletSettingsState, the card PAN and CVV state,
     * and the onboarding state that every part of this fragment reads and writes.
     */
    override val viewModel: WalletSettingsViewModel by viewModel()

    /**
     * Resolved eagerly from Koin when the fragment is constructed. It supplies the deep link and
     * currency exchange navigation and the activity reference used to look up sibling fragments.
     */
    override val navigator: WalletSettingsNavigator = get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the status bar inset is read. Its top value is sent to the view model so the
        // Compose layout can offset itself below the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val safeDrawingInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            viewModel.setStatusBarHeight(safeDrawingInsets.top)
            // The insets are returned unchanged rather than consumed, so views further down still
            // receive them.
            insets
        }
    }

    override fun onResume() {
        super.onResume()
        // Both flags are read again on every resume, so changes made on other screens while this
        // one was paused are picked up. A missing provider or context falls back to not hiding the
        // balance.
        viewModel.walletSettingsState.shouldHideBalance.value = sharedPrefsProvider?.shouldHideBalance().orFalse()
        // When no context is attached or no value is stored, zeros in amounts are shown.
        viewModel.walletSettingsState.shouldShowZeros.value =
            context?.getShared("SHOULD_SHOW_ZEROS_IN_AMOUNT", true).orTrue()
    }

    @Composable
    override fun ScreenContent() {
        val walletSettingsState = viewModel.walletSettingsState
        // Remembers the total balance currency state object, not its current string. Later reads
        // of .value therefore follow currency changes made by the total balance sheet.
        val selectedCurrency = remember { walletSettingsState.totalBalance.value.selectedCurrency }
        // Set to true after the first currency effect run. From then on, only later currency
        // changes send the selection analytics event.
        val correctCurrency = remember { mutableStateOf(false) }
        // Holds the card whose CVV is requested. Its hashPan keys the CVV fetch effect below.
        val bottomSheetState = remember { viewModel.cardCvvState }
        val shouldShowZeros = remember { walletSettingsState.shouldShowZeros }

        val isAnalyticsSheetVisible = remember { mutableStateOf(false) }
        val isTotalBalanceVisible = remember { mutableStateOf(false) }
        val showEnabledDialog = remember { mutableStateOf(false) }
        // The first analytics page change after opening the sheet is not reported as a swipe
        val shouldTrackSwipe = remember { mutableStateOf(false) }
        // Set to true whenever a sheet is closed, so each opening of the analytics or total
        // balance sheet sends its open event exactly once.
        val shouldTrackOpen = remember { mutableStateOf(true) }
        // Null means the per-card settings sheet is closed. A non-null value both opens the sheet
        // and carries the card group and account type it shows.
        val additionalCardSettingsState = remember { mutableStateOf<AdditionalCardSettingsState?>(null) }
        val cardPansState = viewModel.cardPansState

        // Runs on first composition and on every change of currency, and recalculates the total
        // balance each time. For example, opening in UAH only recalculates; later choosing USD
        // recalculates and sends the selection event with the suffix "usd".
        LaunchedEffect(selectedCurrency.value) {
            viewModel.calculateTotalBalance(selectedCurrency.value)
            if (correctCurrency.value) {
                abAnalytics.walletSettings.sendClientEvent(WalletSettingsAnalytics.EventType.SELECT_BALANCE_CURRENCY() + selectedCurrency.value.lowercase(), null)
            } else {
                correctCurrency.value = true
            }
        }

        // Keyed on the hashPan. The CVV is fetched once for each distinct non-empty hashPan, and
        // nothing happens for a null or empty value.
        LaunchedEffect(bottomSheetState.value?.hashPan) {
            bottomSheetState.value?.hashPan?.takeIf { it.isNotEmpty() }?.let {
                viewModel.getCvvNew(it)
            }
        }

        // The zeros flag is supplied through a static composition local. When the flag changes,
        // all content under the provider is recomposed, not only the parts that read it.
        CompositionLocalProvider(
            localRefreshZeros provides shouldShowZeros.value
        ) {
            // The reorder callback receives visible cards first and hidden cards second, while
            // reorderableCards takes them in the opposite order. The height callback and the
            // transition callback are forwarded to the activity listener, and nothing happens if
            // no listener is set.
            WalletSettingsScreen(
                walletSettingsState,
                isAnalyticsSheetVisible,
                isTotalBalanceVisible,
                additionalCardSettingsState,
                localRefreshZeros,
                navigator::openDeepLink,
                { page ->
                    if (shouldTrackSwipe.value) {
                        // Only sent when the flag is already armed. The first page change after
                        // the sheet opens only arms it, so programmatic initial paging is not
                        // counted as a swipe.
                        abAnalytics.walletSettings.sendClientEvent(WalletSettingsAnalytics.EventType.ANALYTICS_SWIPE)
                    } else {
                        shouldTrackSwipe.value = true
                    }
                    // Analytics for the page are loaded on every page change, whether or not a
                    // swipe event was sent.
                    viewModel.getAnalytics(page)
                },
                { MainActivity.listener?.goToWallet() },
                { isExpanded -> MainActivity.listener?.setWalletTransition(isExpanded) },
                { visibleCards, hiddenCards -> viewModel.reorderableCards(hiddenCards, visibleCards) },
                { from, to ->
                    abAnalytics.walletSettings.sendClientEvent(WalletSettingsAnalytics.EventType.CHANGE_CARD_ORDER(), "from $from to $to")
                },
                { event -> abAnalytics.walletSettings.sendClientEvent(event, null) },
                navigator::goToCurrencyExchange,
                ::showOnboarding,
                { height -> MainActivity.listener?.walletSettingsChangeHeight(height) }
            )
        }

        if (isAnalyticsSheetVisible.value) {
            val context = LocalContext.current
            // Read from preferences when the sheet first composes and kept in remembered state
            // afterwards, with a default of true.
            val isNeedShowBtn = remember { mutableStateOf(context.getPrefs().getBoolean("isNeedShowBtn", true)) }
            // This is reset on every composition while the sheet is visible. A page callback that
            // follows a recomposition therefore arms tracking instead of reporting a swipe.
            shouldTrackSwipe.value = false
            // Guarded so that recompositions of the open sheet do not send repeated open events.
            if (shouldTrackOpen.value) {
                shouldTrackOpen.value = false
                abAnalytics.walletSettings.sendClientEvent(WalletSettingsAnalytics.EventType.ANALYTICS_OPEN)
            }
            ExpenseAnalyticsBottomSheet(
                selectedCurrency = walletSettingsState.analytics.value.selectedCurrency.value,
                isAvailable = isNeedShowBtn.value,
                isVisible = true,
                onClickCurrency = { currency, index ->
                    walletSettingsState.analytics.value.selectedCurrencyCode.value = index
                    walletSettingsState.analytics.value.selectedCurrency.value = currency
                    abAnalytics.walletSettings.sendClientEvent(WalletSettingsAnalytics.EventType.SELECT_ANALYTIC_CURRENCY() + currency.lowercase(), null)
                },
                onDismissRequest = {
                    isAnalyticsSheetVisible.value = false
                    shouldTrackOpen.value = true
                    shouldTrackSwipe.value = true
                },
                onClickButtonAsk = {
                    isNeedShowBtn.value = !isNeedShowBtn.value
                    context.setShared("isNeedShowBtn", false)
                    abAnalytics.walletSettings.sendClientEvent(WalletSettingsAnalytics.EventType.ANALYTICS_NOTIFY)
                }
            )
        }

        if (isTotalBalanceVisible.value) {
            // Shares the same open-once flag as the analytics sheet, and dismissing either sheet
            // resets it.
            if (shouldTrackOpen.value) {
                shouldTrackOpen.value = false
                abAnalytics.walletSettings.sendClientEvent(WalletSettingsAnalytics.EventType.OPEN_TOTAL_BALANCE)
            }
            TotalBalanceBottomSheet(
                selectedCurrency = walletSettingsState.totalBalance.value.selectedCurrency.value,
                products = walletSettingsState.products,
                model = walletSettingsState.creditLimit.value,
                isChecked = walletSettingsState.shouldHideBalance.value,
                isVisible = true,
                onClickCurrency = { currency, _ ->
                    sharedPrefsProvider.putWalletBalanceUiCurrency(currency)
                    walletSettingsState.totalBalance.value.selectedCurrency.value = currency
                },
                onDismissRequest = {
                    isTotalBalanceVisible.value = false
                    shouldTrackOpen.value = true
                },
                updateTotalBalanceAccountSettings = { product, accountType ->
                    updateTotalBalanceAccountSettings(product, accountType, selectedCurrency.value)
                },
                blockUncheck = {
                    blockUncheck().apply {
                        // apply returns the Boolean itself, so the sheet gets the same answer that
                        // decides whether the info dialog is shown below.
                        showEnabledDialog.value = this
                    }
                }
            )
        }

        // loadPans runs on every composition while this sheet is open, for all cards in the
        // selected group. Cards with a null list produce an empty request.
        additionalCardSettingsState.value?.let { settingsState ->
            viewModel.loadPans(settingsState.cardItemModel.cards?.map { it.card } ?: listOf())
            AdditionalCardBottomSheet(
                state = settingsState,
                isShown = true,
                cardPansState = cardPansState,
                cardCvvState = viewModel.cardCvvState,
                updateTotalBalanceAccountSettings = { product, accountType ->
                    if (product is CardItemModel && product.cards?.firstOrNull()?.card.let { it is Card && it.product == "KUN" && it.limit > 0.0 } &&
                        viewModel.walletSettingsState.creditLimit.value?.includeInBalance == true) {
                        // The local copy is updated before the request so the sheet reflects the
                        // exclusion right away. The request then reads accountId and accountType
                        // from this updated value.
                        viewModel.walletSettingsState.creditLimit.value = viewModel.walletSettingsState.creditLimit.value?.copy(includeInBalance = false)

                        viewModel.updateTotalBalanceAccountSettings(
                            viewModel.walletSettingsState.creditLimit.value?.accountId.orEmpty(),
                            viewModel.walletSettingsState.creditLimit.value?.accountType.orEmpty(),
                            false
                        )
                    }

                    updateTotalBalanceAccountSettings(product, accountType, selectedCurrency.value)
                },
                onBtnClick = { action, cardItem, cards ->
                    onBtnClick(action, cardItem.card, cards.map { it.card }) { isHidden ->
                        additionalCardSettingsState.value = AdditionalCardSettingsState(
                            settingsState.cardItemModel.copy(
                                cards = cards.map {
                                    // Rebuilds the group with each card's hidden flag set to the
                                    // confirmed value. Card types other than these three map to
                                    // null and are dropped by filterNotNull.
                                    when (val card = it.card) {
                                        is Card -> it.copy(card = card.copy(hidden = isHidden))
                                        is EnemyLossesModel -> it.copy(card = card.copy(hidden = isHidden))
                                        is MyCarModel -> it.copy(card = card.copy(hidden = isHidden))
                                        else -> null
                                    }
                                }.filterNotNull()
                            ),
                            settingsState.accountType
                        )
                    }
                    if (action == AdditionalCardSettingsAction.Statements) {
                        additionalCardSettingsState.value = null
                        viewModel.cardCvvState.value = null
                    }
                },
                blockUncheck = {
                    blockUncheck().apply {
                        showEnabledDialog.value = this
                    }
                },
                onDismissRequest = {
                    additionalCardSettingsState.value = null
                    viewModel.cardCvvState.value = null
                }
            )
        }

        // Handled as a one-shot signal. The dialog is shown and the flag is cleared in the same
        // composition, so it appears once for each blocked uncheck.
        if (showEnabledDialog.value) {
            showCardTotalBalanceEnabledDialog()
            showEnabledDialog.value = false
        }
    }

    /**
     * The visibility flag is stored before the view model is notified, because showOnboarding
     * checks it and shows nothing while the layer is hidden.
     */
    fun onLayerChanged(isVisible: Boolean) {
        viewModel.isBackLayerVisible.value = isVisible
        viewModel.onLayerChanged(isVisible)
    }

    fun setTransition(isOpened: Boolean) {
        // Maps the activity's open or closed state onto the two-value transition state that the
        // screen observes.
        viewModel.walletSettingsState.transitionState.value = if (isOpened) TransitionState.EXPAND else TransitionState.COLLAPSE
    }

    fun updateCardsSort() {
        viewModel.updateCardsSort()
    }

    // True when exactly one card (diia cards counted one by one) is still included in the total balance
    private fun blockUncheck(): Boolean {
        // Only products of the CARD account type are considered. Other account types never block
        // an uncheck.
        return viewModel.walletSettingsState.products.value
            .filter { it.accountType == ProductsUi.AccountType.CARD() }
            .run {
                val allData: MutableList<WalletProducts> = mutableListOf()
                forEach { allData.addAll(it.data) }
                var includeCount = 0
                val otherIncludedCount = allData.filter {
                    val item = (it as? CardItemModel)?.takeIf { model -> model.partnerProduct == Card.PartnerProduct.diia_card() }
                    val itemCards = item?.cards
                    if (itemCards != null) {
                        includeCount += itemCards.count { cardItem -> cardItem.item.includeInBalance }
                        // Returning false keeps diia items out of otherIncludedCount, since their
                        // cards were already added to includeCount.
                        false
                    } else {
                        it.includeInBalance
                    }
                }.size
                (includeCount + otherIncludedCount) == 1
            }
    }

    /**
     * The callback is only invoked for a confirmed hide or unhide, with the new hidden value. The
     * other actions navigate, open settings or report analytics.
     */
    private fun onBtnClick(action: AdditionalCardSettingsAction, card: AdditionalCard, cards: List<AdditionalCard>, callback: (Boolean) -> Unit) {
        when (action) {
            AdditionalCardSettingsAction.Statements -> {
                MainActivity.listener?.goToWallet(card)
                abAnalytics.walletSettings.sendClientEvent(WalletSettingsAnalytics.EventType.OPEN_CARD_STATEMENT)
            }
            AdditionalCardSettingsAction.Settings -> {
                abAnalytics.walletSettings.sendClientEvent(WalletSettingsAnalytics.EventType.OPEN_CARD_SETTINGS)
                // Selects the settings service from the concrete card type. Any card that is
                // neither a car nor an enemy losses model falls back to card settings.
                val service = when (card) {
                    is MyCarModel -> SmartStatementService.CAR_SETTINGS
                    is EnemyLossesModel -> SmartStatementService.ENEMY_LOSSES_SETTINGS
                    else -> SmartStatementService.CARD_SETTINGS
                }
                // The service name becomes the deep link host and the card's hashPan is passed as
                // the hash_pan query parameter. The second argument is false, as in every other
                // call here.
                FragmentEnvironment.startWithDeepLink("abank24://${service.invoke()}?hash_pan=${card.hashPan}", false)
            }
            is AdditionalCardSettingsAction.Hide -> {
                // A blocked hide shows only the info dialog. Unhiding is never blocked because
                // blockHideLastCard returns false for it.
                if (blockHideLastCard(action.hide)) {
                    showBlockHideCardDialog()
                } else showDialog(requireActivity(), action.hide) {
                    // The callback runs first, so the open sheet shows the new hidden state before
                    // the analytics event and the view model update are sent.
                    callback.invoke(action.hide)
                    abAnalytics.walletSettings.sendClientEvent(
                        if (action.hide) WalletSettingsAnalytics.EventType.HIDE_CARD else WalletSettingsAnalytics.EventType.UNHIDE_CARD
                    )
                    viewModel.updateCardSetting(action.hide, cards)
                }
            }
            AdditionalCardSettingsAction.Blocked -> {
                if (card is Card) {
                    // Forwards the blocked-card tap to the first fragment in the activity that
                    // implements SelectCardListener. Nothing happens when no such fragment exists
                    // or the card is not a Card.
                    navigator.activity.get()?.supportFragmentManager?.fragments?.firstOrNull { it is CardFragmentNew.SelectCardListener }?.let {
                        (it as? CardFragmentNew.SelectCardListener)?.onDescriptionStatusClick(card)
                    }
                }
            }
            AdditionalCardSettingsAction.ScreenInfo -> {
                card.takeIf { it is Card }?.let {
                    // Only Card carries screenInfo. The deep link is opened only when both the
                    // info and its deeplink are present.
                    val info = (it as Card).screenInfo
                    info?.deeplink?.let { deeplink -> FragmentEnvironment.startWithDeepLink(deeplink, false) }
                }
            }
        }
    }

    /**
     * Returns true only when a hide is requested, no card item forbids hiding, and at most one
     * card item still has a visible first card. With two visible items, hiding is allowed; with
     * one, it is blocked.
     */
    private fun blockHideLastCard(isHidden: Boolean): Boolean {
        if (!isHidden) return false
        val isOnlyDigitalCards =
            !viewModel.walletSettingsState.products.value
                .filter { it.accountType == ProductsUi.AccountType.CARD() }
                .run {
                    val allData: MutableList<WalletProducts> = mutableListOf()
                    forEach { allData.addAll(it.data) }
                    // True when any card item has settingRules with cardHide explicitly false.
                    // Items without settingRules do not count. The negation above makes the result
                    // true only when no item forbids hiding.
                    allData.any { it is CardItemModel && it.settingRules?.cardHide == false }
                }
        val hideCardItems = viewModel.walletSettingsState.products.value
            .filter { it.accountType == ProductsUi.AccountType.CARD() }
            .run {
                val allData: MutableList<WalletProducts> = mutableListOf()
                forEach { allData.addAll(it.data) }
                // Items without cards are skipped. Visibility is judged only by the first card of
                // each item.
                allData.filter { it is CardItemModel && !it.cards.isNullOrEmpty() }.filter {
                    val cardItem = it as? CardItemModel?
                    cardItem?.cards?.firstOrNull()?.card?.hidden == false
                }.size <= 1
            }

        return isOnlyDigitalCards && hideCardItems
    }

    private fun showDialog(activity: Activity, isHidden: Boolean, callback: () -> Unit) {
        // Title and message are the same for hiding and showing. Only the label of the confirm
        // button changes with the direction.
        val type = if (isHidden) R.string.ws_hide_card else R.string.ws_show_card
        val builder = AlertDialog.Builder(activity, R.style.ExitDialogStyle)
            .setTitle(R.string.ws_hide_card_title)
            .setMessage(R.string.ws_hide_card_description)
            .setPositiveButton(type) { dialog, _ ->
                callback.invoke()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.ws_hide_card_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
        // SecureHelper's addSecure is applied to the created dialog before it is shown.
        SecureHelper.run { builder.addSecure() }
        builder.show()
    }

    private fun showCardTotalBalanceEnabledDialog() {
        // Both info dialogs are skipped when the fragment is not attached to an activity.
        activity?.let { InAppFragmentDialog.showInfo(text = it.getString(R.string.ws_card_enabled), activity = it) }
    }

    private fun showBlockHideCardDialog() {
        activity?.let { InAppFragmentDialog.showInfo(text = it.getString(R.string.ws_card_hide), activity = it) }
    }

    private fun updateTotalBalanceAccountSettings(product: WalletProducts, accountType: String, selectedCurrency: String) {
        // Sends the product's includeInBalance exactly as the sheet left it, with an empty id when
        // accountId is null. The total is then recalculated in the given currency.
        viewModel.updateTotalBalanceAccountSettings(
            product.accountId.orEmpty(),
            accountType,
            product.includeInBalance
        )
        abAnalytics.walletSettings.sendClientEvent(WalletSettingsAnalytics.EventType.INCLUDE_IN_BALANCE)
        viewModel.calculateTotalBalance(selectedCurrency)
    }

    /**
     * A fresh static local with a default of false is created for each fragment instance. Only
     * content under the provider in ScreenContent sees the real value.
     */
    private val localRefreshZeros: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }

    /**
     * Called by the screen with the target view's bounds. It does nothing while the back layer is
     * hidden or while onboardingState is null, which is the case while a step's dialog is open.
     */
    internal fun showOnboarding(rect: RectF) {
        if (!viewModel.isBackLayerVisible.value) {
            return
        }

        when (viewModel.walletSettingsState.onboardingState.value) {
            WalletSettingsOnboarding.TOTAL_BALANCE -> showTotalBalanceOnboarding(rect)
            WalletSettingsOnboarding.SPENDING_ANALYTICS -> showSpendingAnalyticsOnboarding(rect)
            WalletSettingsOnboarding.CARDS -> showCardsOnboarding(rect)
            WalletSettingsOnboarding.CARDS_OPENING_PREPARE -> prepareCardsOpeningOnboarding()
            WalletSettingsOnboarding.CARDS_OPENING -> showCardsOpeningOnboarding(rect)
            else -> {}
        }
    }

    private fun showTotalBalanceOnboarding(rect: RectF) {
        // Clearing the state before the dialog opens stops later showOnboarding calls from opening
        // the same step twice. The "next" button then advances the tour, and skipping or going
        // back ends it.
        setOnboardingState(null)

        activity?.supportFragmentManager?.let {
            TotalBalanceOnboardingDialog.show(
                data = OnboardingData(
                    viewHeight = rect.height().toInt(),
                    viewWidth = rect.width().toInt(),
                    viewCoordinates = intArrayOf(rect.left.toInt(), rect.top.toInt()),
                    title = getString(R.string.ws_onboarding_title_1),
                    text = getString(R.string.ws_onboarding_description_1),
                    laterTextRes = R.string.wallet_onboarding_skip_btn,
                    acceptTextRes = R.string.wallet_onboarding_next_btn,
                    step = "1/4",
                ),
                manager = it,
                nextClick = { setOnboardingState(WalletSettingsOnboarding.SPENDING_ANALYTICS) },
                prevClick = { setOnboardingState(null) },
                closeClick = { setOnboardingState(null) },
            )
        }
    }

    private fun showSpendingAnalyticsOnboarding(rect: RectF) {
        setOnboardingState(null)

        activity?.supportFragmentManager?.let {
            SpendingAnalyticsOnboardingDialog.show(
                data = OnboardingData(
                    viewHeight = rect.height().toInt(),
                    viewWidth = rect.width().toInt(),
                    viewCoordinates = intArrayOf(rect.left.toInt(), rect.top.toInt()),
                    title = getString(R.string.ws_onboarding_title_2),
                    text = getString(R.string.ws_onboarding_description_2),
                    laterTextRes = R.string.wallet_onboarding_skip_btn,
                    acceptTextRes = R.string.wallet_onboarding_next_btn,
                    step = "2/4",
                ),
                manager = it,
                nextClick = { setOnboardingState(WalletSettingsOnboarding.CARDS) },
                prevClick = { setOnboardingState(null) },
                closeClick = { setOnboardingState(null) },
            )
        }
    }

    private fun showCardsOnboarding(rect: RectF) {
        setOnboardingState(null)

        activity?.supportFragmentManager?.let {
            // The highlight is inset by the padding. For padding 20 and bounds 300×200 at (0,
            // 100), the highlight becomes 260×180 at (20, 100): both sides are trimmed
            // horizontally and only the bottom vertically.
            val padding = activity?.resources?.getDimensionPixelSize(R.dimen._10sdp).orZero()
            CardsOnboardingDialog.show(
                data = OnboardingData(
                    viewHeight = rect.height().toInt() - padding,
                    viewWidth = rect.width().toInt() - padding * 2,
                    viewCoordinates = intArrayOf(rect.left.toInt() + padding, rect.top.toInt()),
                    title = getString(R.string.ws_onboarding_title_3),
                    text = getString(R.string.ws_onboarding_description_3),
                    laterTextRes = R.string.wallet_onboarding_skip_btn,
                    acceptTextRes = R.string.wallet_onboarding_next_btn,
                    step = "3/4",
                ),
                manager = it,
                nextClick = { setOnboardingState(WalletSettingsOnboarding.CARDS_OPENING_PREPARE) },
                prevClick = { setOnboardingState(null) },
                closeClick = { setOnboardingState(null) },
            )
        }
    }

    /**
     * Step four is not shown directly. The state becomes CARDS_OPENING only after
     * Consts.MIDDLE_DEBOUNCE milliseconds, and the next showOnboarding call then shows it with
     * fresh bounds.
     */
    private fun prepareCardsOpeningOnboarding() {
        setOnboardingState(null)

        Looper.getMainLooper()?.let {
            Handler(it).postDelayed(
                { setOnboardingState(WalletSettingsOnboarding.CARDS_OPENING) },
                Consts.MIDDLE_DEBOUNCE
            )
        }
    }

    private fun showCardsOpeningOnboarding(rect: RectF) {
        setOnboardingState(null)

        activity?.supportFragmentManager?.let {
            CardsOpeningOnboardingDialog.show(
                data = OnboardingData(
                    viewHeight = rect.height().toInt(),
                    viewWidth = rect.width().toInt(),
                    viewCoordinates = intArrayOf(rect.left.toInt(), rect.top.toInt()),
                    title = getString(R.string.ws_onboarding_title_4),
                    text = getString(R.string.ws_onboarding_description_4),
                    laterTextRes = null,
                    acceptTextRes = R.string.wallet_onboarding_it_is_clear_btn,
                    step = "4/4",
                ),
                manager = it,
                nextClick = { setOnboardingState(null) },
                prevClick = { setOnboardingState(null) },
                closeClick = { setOnboardingState(null) },
            )
        }
    }

    private fun setOnboardingState(state: WalletSettingsOnboarding?) {
        // Every onboarding transition goes through this single write to the shared view model
        // state.
        viewModel.walletSettingsState.onboardingState.value = state
    }

}
