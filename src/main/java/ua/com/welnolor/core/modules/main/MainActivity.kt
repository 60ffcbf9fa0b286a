/*
 * Hosts the app's main screen. A bottom navigation bar switches between six sections. On the first
 * section, a two-layer swipe layout moves between the wallet and the wallet-settings layer, and a
 * Compose pager indicator shows the selected card group. Data arrives from MainViewModel as
 * LiveData bound in subscribeViewModel, and checkInfoModel turns each InfoModel into badges,
 * signing-screen navigation, tokenization prompts and onboarding state. Child screens call back
 * through the static companion listener set in onCreate, and those calls are mostly forwarded to
 * whichever attached fragment implements UpdateWalletListener, WalletSettingsFragment or
 * CardFragmentNew.SelectCardListener. Tab switches all end in showSelectedScreen, and bar taps are
 * debounced through a PublishSubject subscribed in onResume.
 */
package ua.com.welnolor.core.modules.main

import android.Manifest
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.core.view.updateLayoutParams
import com.airbnb.lottie.LottieDrawable
import com.example.core.api.Consts
import com.example.core.utils.LogUtils
import com.example.data.sharedprefs.UpdateCardType
import com.example.domain.authorization.model.delegate.UserMode
import com.example.domain.base.AnimationType
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.Card
import com.example.domain.clientCabinet.model.ThemeClientSettingType
import com.example.domain.greetingFlyer.model.GreetingFlyer
import com.example.domain.info.model.InfoActualizationType
import com.example.domain.info.model.InfoModel
import com.example.domain.loyaltyPrograms.model.LoyaltyProgram
import com.example.domain.tools.models.ToolsLogin
import com.google.android.material.badge.BadgeDrawable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.BaseActivity
import ua.com.welnolor.R
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.apcore.dialogs.progress.ProgressBarDialog
import ua.com.welnolor.apcore.permission.PermissionExplanationDialog
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.apcore.permission.model.Permission
import ua.com.welnolor.core.models.ClientSettingsModel
import ua.com.welnolor.core.models.NavigationItem
import ua.com.welnolor.core.models.NavigationItem.FIFTH_ITEM
import ua.com.welnolor.core.models.NavigationItem.FIRST_ITEM
import ua.com.welnolor.core.models.NavigationItem.FOURTH_ITEM
import ua.com.welnolor.core.models.NavigationItem.SECOND_ITEM
import ua.com.welnolor.core.models.NavigationItem.SIXTH_ITEM
import ua.com.welnolor.core.models.NavigationItem.THIRD_ITEM
import ua.com.welnolor.core.modules.authorization.AuthorizationActivity
import ua.com.welnolor.core.modules.base.CurrentCardInApp
import ua.com.welnolor.core.modules.base.dialog.ValentineDialog
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.widgets.A24AppWidgetProvider
import ua.com.welnolor.core.modules.base.widgets.A24LargeAppWidgetProvider
import ua.com.welnolor.core.modules.base.widgets.A24MediumAppWidgetProvider
import ua.com.welnolor.core.modules.deepLink.DeepLinkActivity
import ua.com.welnolor.core.modules.deepLink.HandleDeepLinkBaseActivity
import ua.com.welnolor.core.modules.main.card_reissue.model.ActivationCardType
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.flyer.DialogGreetingFlyer
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.flyer.DialogPostcardStNicholas
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.holders.CashbackSelectCategoriesViewHolder
import ua.com.welnolor.core.modules.main.wallet.cards.CardFragmentNew
import ua.com.welnolor.core.modules.main.wallet.compose.WalletWormIndicator
import ua.com.welnolor.core.modules.main.wallet.listeners.ChangeCardListener
import ua.com.welnolor.core.modules.main.wallet.listeners.MainEnvironmentListener
import ua.com.welnolor.core.modules.main.wallet.listeners.UpdateCardBalanceListener
import ua.com.welnolor.core.modules.main.wallet.listeners.UpdateFundBalanceListener
import ua.com.welnolor.core.modules.main.wallet.statements.communication.model.CommunicationActionState
import ua.com.welnolor.core.modules.main.wallet.walletListeners.UpdateWalletListener
import ua.com.welnolor.core.modules.main.walletSettings.WalletSettingsFragment
import ua.com.welnolor.core.modules.views.NavBarView
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics.EventType
import ua.com.welnolor.core.utils.analytics.models.ProfileAnalytics
import ua.com.welnolor.core.utils.analytics.models.WalletSettingsAnalytics
import ua.com.welnolor.core.utils.analytics.models.WidgetsAnalytics
import ua.com.welnolor.core.utils.balance.BalanceUpdater
import ua.com.welnolor.core.utils.extensions.areNotificationsEnabled
import ua.com.welnolor.core.utils.extensions.isDiiaPrograms
import ua.com.welnolor.core.utils.extensions.isSmallScreen
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.core.utils.inAppUpdate.AppUpdateManager
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.databinding.ActivityCoreMainBinding
import ua.com.welnolor.utils.SessionData
import ua.com.welnolor.utils.base.BaseKotlinActivity
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getCurrentLocale
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadCircleImage
import ua.com.welnolor.utils.extensions.loadWithUri
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.showView
import ua.com.welnolor.utils.extensions.tryOpenReviewDialog
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.getShared
import ua.com.welnolor.utils.setShared
import ua.com.welnolor.utils.swipe.TwoLayerDragLayout

/**
 * Implements the balance, card, environment and layer-change callbacks so child fragments and
 * BalanceUpdater can reach the main screen. Most implementations only look up a currently attached
 * fragment and forward the call to it. When no matching fragment is attached, the call does
 * nothing.
 */
class MainActivity : HandleDeepLinkBaseActivity<ActivityCoreMainBinding>(),
    BalanceUpdater.BalanceUpdaterCallback, ChangeCardListener, MainEnvironmentListener,
    UpdateCardBalanceListener, UpdateFundBalanceListener, TwoLayerDragLayout.OnLayerChangeListener {

    override val layoutRes = R.layout.activity_core_main
    override val viewModel: MainViewModel by viewModel()
    /**
     * Resolved from the Koin scope while the property initializers run, so it exists before
     * onCreate and before any listener can use it.
     */
    override val navigator: MainNavigator = getKoinScope().get(null, null)

    private lateinit var appUpdateManager: AppUpdateManager

    /**
     * Created in onCreate. navigationListener emits into it and subscribeOpenScreen subscribes to
     * it, so both depend on onCreate having run first.
     */
    private lateinit var publishSubjectOpenScreen: PublishSubject<NavigationItem>

    /**
     * False until the first onCardChanged call, so the initial card selection does not trigger a
     * balance refresh. Every later card change does.
     */
    private var refreshBalance = false
    /**
     * Cached result of checkRedPointCashback. showSelectedScreen reads it when the fifth item
     * opens to decide whether to mark the cashback badge as seen.
     */
    private var redPointCashback = false
    /**
     * Suppresses the MainWallet analytics event for the first display of the first tab, which is
     * the one scheduled from onCreate. The event is sent on every later display.
     */
    private var needToSendMainWalletAnalytics = false
    private var currentNavigationItem = FIRST_ITEM
    /**
     * True means the next opening of the back layer is treated as a swipe. goToWalletSettings
     * clears it, so a button-driven opening logs only OPEN_WALLET_CLICK. onLayerChanged sets it
     * back to true on any other layer event.
     */
    private var sendOpenWalletSwipeAnalytics = true
    /**
     * Mirrors the back-layer state reported to onLayerChanged. It decides which of
     * walletSettingsChangeHeight and walletChangeHeight is allowed to drive animateTabs.
     */
    private var isWalletSettingsVisible = false

    /**
     * Last percent passed to animateTabs, exposed through the overridden interface property.
     */
    override var currentTransitionPercent = 0f
    /**
     * Pixel distance the tabs move between their collapsed and expanded positions. It is read from
     * a dimension in onCreate and scaled by the percent in animateTabs.
     */
    private var diffMarginTop = 0

    /**
     * Compose state read inside the composeTabs content. Writing to cardIndex or cardCount from
     * initTabs or setCardIndex recomposes the pager and indicator.
     */
    val cardIndex = mutableIntStateOf(0)
    private val cardCount = mutableIntStateOf(0)
    /**
     * Set to false while the settings layer is visible, which hides the worm indicator. It only
     * changes when the settings fragment is found in onLayerChanged.
     */
    private val showSelectedIndicator = mutableStateOf(true)

    override fun getNavigationBarColorAttr(): Int = resolveColorFromAttr(R.attr.colorOnBackground)
    override fun getStatusBarColorAttr(): Int = resolveColorFromAttr(R.attr.colorTransparent)

    /**
     * Tapping the first item again while it is already shown asks the wallet fragment to scroll up
     * instead of reopening it. If no fragment implements UpdateWalletListener, control falls
     * through, but the next check then ignores the tap because the item is already current.
     */
    private val navigationListener = object : NavBarView.OnItemSelectedListener {
        override fun onItemSelected(item: NavigationItem) {
            if (item == FIRST_ITEM && currentNavigationItem == FIRST_ITEM) {
                // Every lookup of this form takes the first attached fragment implementing the
                // interface. A null at any step turns the whole call into a no-op.
                val listener = navigator.activity.get()
                    ?.supportFragmentManager
                    ?.fragments
                    ?.find { it is UpdateWalletListener } as? UpdateWalletListener
                listener?.let {
                    it.onScrollUpClicked()
                    return
                }
            }
            // Taps on the item already shown are ignored. Other taps go through the debounced
            // subject, not straight to showSelectedScreen.
            if (currentNavigationItem != item) publishSubjectOpenScreen.onNext(item)
        }
    }

    /**
     * A new intent keeps the tab that is already shown: it reselects it and redisplays it. It also
     * resyncs data, so a reused instance picks up fresh state.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        bindingNullable?.bnvMain?.selectedItem(currentNavigationItem)
        showSelectedScreen(currentNavigationItem)
        viewModel.syncData(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        diffMarginTop = resources.getDimensionPixelSize(R.dimen.wallet_collapsing_tabs)
        // The subject must exist before the bar listener is registered, because the listener emits
        // into it.
        publishSubjectOpenScreen = PublishSubject.create()

        // Publishes this instance through the companion for other components. onDestroy clears it
        // again.
        listener = this

        viewModel.syncData(this)
        appUpdateManager = AppUpdateManager(this)
        // Sends the pending installer event once, using the current session id.
        checkInstallerEvent(SessionData.sid)
        viewModel.checkClientSettings(
            ClientSettingsModel(
                sharedPrefsProvider,
                isNightMode(),
                this
            )
        )

        // Listeners are registered before goTabScreen, whose delayed post then shows the first tab
        // after OPEN_SCREEN_TIMEOUT.
        binding.bnvMain.setOnItemSelectedListener(navigationListener)
        binding.bnvMain.setOnLabelStateChangedListener(labelStateChangedListener)
        binding.swipeLayout.setOnLayerChangeListener(this)
        goTabScreen(FIRST_ITEM)

        // Opens wallet settings up front. setWalletSettingTransition, onPause and onLayerChanged
        // later look that fragment up by its class-name tag and do nothing if it is not found
        // under that tag.
        navigator.goToWalletSettings()

        // An intent carrying CARD_HASH, as built by both companion starters, refreshes the
        // transactions of the current card. The hash value itself is not read here.
        intent?.getStringExtra(CARD_HASH)?.let {
            updateCards()
        }

        // Requests communications for the theme matching the current night mode. Invoking the enum
        // entry yields the value sent.
        viewModel.getCommunication(
            (if (isNightMode()) ThemeClientSettingType.DARK else ThemeClientSettingType.LIGHT).invoke()
        )

        // The view model decides whether to ask. When it does, checkNotificationPermissionLiveData
        // fires and calls checkNotificationPermission.
        viewModel.checkNotificationPermission(this)

        // Converts a window Y coordinate sent by a fragment into this root's coordinates for the
        // avatar. For example, a target of 400 with the root at 100 in the window gives a
        // translation of 300. The value is applied in a post, and bindingNullable guards against a
        // destroyed view.
        supportFragmentManager.setFragmentResultListener(WALLET_TOP_Y, this) { _, bundle ->
            val targetGlobalY = bundle.getInt(Y_TRANSITION)
            val rootLocation = IntArray(2)
            binding.root.getLocationInWindow(rootLocation)
            val finalTranslationY = targetGlobalY - rootLocation[1]
            binding.ivAvatarContainer.post {
                bindingNullable?.ivAvatarContainer?.translationY = finalTranslationY.toFloat()
            }
        }

        binding.ivAvatar.setOnClickListener {
            analytics.profile.sendClientEvent(ProfileAnalytics.Action.ProfileAction, "profile")
            navigator.goToProfileSettings()
        }

        // Runs last. For the old design it hides the tabs and avatar and disables swiping.
        initNewWalletUI()
    }

    /**
     * Places the onboarding animation one screen width to the left, then slides it in after a 3
     * second delay over 1.6 seconds with deceleration. lottieView is nullable in the binding, so
     * every use is a safe call.
     */
    private fun animateLottieFromLeft() {
        binding.lottieView?.translationX = -resources.displayMetrics.widthPixels.toFloat()
        binding.lottieView?.animate()
            ?.translationX(0f)
            ?.setStartDelay(3_000)
            ?.setDuration(1600)
            ?.setInterpolator(DecelerateInterpolator())
            ?.start()
    }

    /**
     * When the nav bar label state changes, client settings are re-evaluated with the current
     * night mode.
     */
    private val labelStateChangedListener = object : NavBarView.OnLabelStateChangedListener {
        override fun onLabelStateChanged() {
            viewModel.checkClientSettings(
                ClientSettingsModel(
                    sharedPrefsProvider,
                    isNightMode(),
                    this@MainActivity
                )
            )
        }
    }

    /**
     * The label preference, which defaults to shown, is reread on every start, so a change made on
     * another screen applies when the user returns.
     */
    override fun onStart() {
        super.onStart()
        initWebSocketEmitters()
        val showLabelOnNavBar: Boolean = getShared("SHOW_LABELS_ON_NAV_BAR", true)
        showOrHideLabels(showLabelOnNavBar)
    }

    /**
     * Widget presence is checked and the tab subscription is added before the base onResume runs.
     * The subscription goes into the disposable container owned by the base class.
     */
    override fun onResume() {
        checkWidgets()

        subscribeOpenScreen()
        super.onResume()
        appUpdateManager.addOnSuccessListener()
        // The regular-payments check opens that screen at most once per stored flag. The update
        // check resyncs only when the preference asks for it.
        checkIsOpenRegularPayments()
        checkIsNeedUpdateInfo()

        viewModel.getToolsLoginLiveData(this)
    }

    /**
     * Clears the static reference before teardown so it does not keep pointing at a destroyed
     * activity.
     */
    override fun onDestroy() {
        listener = null
        super.onDestroy()
    }

    /**
     * Binds each view-model stream to its handler. Loans and unlock results navigate directly.
     * Info models go to checkInfoModel, loyalty programs to loyaltyProgramsLoaded, flyers to
     * showGreetingFlyer, and stored user data to userInfoDBLoaded.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.loansLiveData) { navigator.goToLoans() }
        bindDataTo(viewModel.infoModelLiveData, ::checkInfoModel)
        bindDataTo(viewModel.infoFrameLiveData, navigator::goToInfoFrame)
        bindDataTo(viewModel.unlockCardLiveData) {
            ProgressBarDialog.cancel(this)
            navigator.goToSuccessFragment(
                getString(R.string.happily),
                getString(R.string.depo_success)
            )
        }
        // FRAME communications open their URL in a frame. DEEPLINK communications open as links
        // unless the URL contains the signing-screen marker, in which case they are ignored here.
        // Greeting-flyer links fetch the flyer instead of opening. Communications with any other
        // action, or without a URL, do nothing.
        bindDataTo(viewModel.communicationLiveData) {
            if (it.action == CommunicationActionState.FRAME.type) {
                it.url?.let { link -> navigator.goToFrame(link) }
            } else if (it.action == CommunicationActionState.DEEPLINK.type && it.url?.contains(
                    SIGNING_SCREEN_DEEPLINK
                ) != true
            ) {
                it.url?.let { link ->
                    if (!isGreetingFlyer(link)) {
                        this.openLink(formatDeeplink(link))
                    } else getFlyerInfo(link)
                }
            }
        }
        bindDataTo(viewModel.checkNotificationPermissionLiveData) { checkNotificationPermission() }
        bindDataTo(viewModel.loyaltyProgramsLiveData, ::loyaltyProgramsLoaded)
        bindDataTo(viewModel.showGreetingFlyerLiveData, ::showGreetingFlyer)
        bindDataTo(viewModel.userInfoDataDB, ::userInfoDBLoaded)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back leaves the activity only from the first tab. From any other tab it returns to the first
     * tab immediately, without the debounce.
     */
    override fun onBackPressed() {
        if (FIRST_ITEM == currentNavigationItem) {
            super.onBackPressed()
            return
        }
        binding.bnvMain.selectedItem(FIRST_ITEM)
        showSelectedScreen(FIRST_ITEM)
    }

    /**
     * The navigator always gets the new card. A balance refresh is skipped only for the very first
     * change, as tracked by refreshBalance.
     */
    override fun onCardChanged(card: Card) {
        navigator.setCard(card)
        if (refreshBalance) updateBalance()
        refreshBalance = true
    }

    /**
     * Retries the tokenization check with the latest InfoModel once cards have loaded.
     * checkTokenizeCard navigates only when getCardByHashPan finds a card, and keeps the hash
     * otherwise.
     */
    override fun onCardsLoaded() {
        viewModel.infoModelLiveData.value?.let { checkTokenizeCard(it) }
    }

    /**
     * Switches tab after OPEN_SCREEN_TIMEOUT (150 ms) on the main looper. If the view is gone by
     * then, bindingNullable and showSelectedScreen make the post a no-op.
     */
    override fun goTabScreen(item: NavigationItem) {
        Handler(mainLooper).postDelayed({
            bindingNullable?.bnvMain?.selectedItem(item)
            showSelectedScreen(item)
        }, OPEN_SCREEN_TIMEOUT)
    }

    /**
     * Opens the settings layer only when menus.walletSettings is true. With no info loaded, no
     * menus or the flag false, it shows the closed-description dialog instead. Clearing
     * sendOpenWalletSwipeAnalytics stops the layer change from also logging a swipe.
     */
    override fun goToWalletSettings() {
        viewModel.infoModelLiveData.value?.menus?.let {
            if (it.walletSettings) {
                analytics.walletSettings.sendClientEvent(WalletSettingsAnalytics.EventType.OPEN_WALLET_CLICK)
                sendOpenWalletSwipeAnalytics = false
                binding.swipeLayout.smoothScrollToStart()
                return
            }
        }
        InAppFragmentDialog.showInfo(getString(R.string.ws_close_description), this)
    }

    /**
     * Scrolling to the end shows the wallet layer, and scrolling to the start, in
     * goToWalletSettings, shows settings.
     */
    override fun goToWallet() {
        binding.swipeLayout.smoothScrollToEnd()
    }

    /**
     * Shows the wallet layer, then asks the wallet fragment, if one is attached, to move to the
     * given card.
     */
    override fun goToWallet(card: AdditionalCard) {
        binding.swipeLayout.smoothScrollToEnd()
        val listener = navigator.activity.get()
            ?.supportFragmentManager
            ?.fragments
            ?.find { it is UpdateWalletListener } as? UpdateWalletListener
        listener?.goToCard(card)
    }

    override fun updateTransactions(card: Card?) {
        val listener = navigator.activity.get()
            ?.supportFragmentManager
            ?.fragments
            ?.find { it is UpdateWalletListener } as? UpdateWalletListener
        card?.let { listener?.updateTransactions(it) }
    }

    /**
     * A null card or a missing wallet fragment skips the refresh. fromPush is passed through
     * unchanged, including null.
     */
    override fun refreshBalance(card: Card?, fromPush: Boolean?) {
        val listener = navigator.activity.get()
            ?.supportFragmentManager
            ?.fragments
            ?.find { it is UpdateWalletListener } as? UpdateWalletListener
        card?.let { listener?.refreshBalance(it, fromPush) }
    }

    override fun refreshFundBalance(hashPan: String?, pan: String?, fromPush: Boolean?) {
        val listener = navigator.activity.get()
            ?.supportFragmentManager
            ?.fragments
            ?.find { it is UpdateWalletListener } as? UpdateWalletListener
        // safeLet runs the forward only when both hashPan and pan are non-null. Otherwise nothing
        // happens.
        safeLet(hashPan, pan) { hash, number -> listener?.refreshFundBalance(hash, number, fromPush) }
    }

    override fun updateFundTransactions(hashPan: String?) {
        val listener = navigator.activity.get()
            ?.supportFragmentManager
            ?.fragments
            ?.find { it is UpdateWalletListener } as? UpdateWalletListener
        hashPan?.let { listener?.updateFundTransactions(it) }
    }

    /**
     * postValue is used, so this can be called from a background thread. The value is delivered on
     * the main thread.
     */
    override fun hideProgress() {
        viewModel.onEndProgress.postValue(Unit)
    }

    /**
     * Works from the card held in CurrentCardInApp rather than a parameter, and does nothing when
     * no card is set.
     */
    override fun updateCards() {
        CurrentCardInApp.card?.let { card ->
            val listener = navigator.activity.get()
                ?.supportFragmentManager
                ?.fragments
                ?.find { it is UpdateWalletListener } as? UpdateWalletListener
            listener?.updateTransactions(card)
        }
    }

    override fun updateLocalCards() {
        // Records a LOCAL update type before the list reloads. onLayerChanged also reloads the
        // list whenever it sees LOCAL on returning to the wallet layer.
        sharedPrefsProvider.putCardUpdated(UpdateCardType.LOCAL)
        val listener = navigator.activity.get()
            ?.supportFragmentManager
            ?.fragments
            ?.find { it is UpdateWalletListener } as? UpdateWalletListener
        listener?.updateCardList()
    }

    /**
     * Returns a hash only while the first tab is shown and the navigator has a current card.
     * Otherwise it returns null.
     */
    override fun getCurrentCardHash(): String? {
        if (FIRST_ITEM == currentNavigationItem) {
            navigator.currentCard?.let { return it.hashPan }
        }
        return null
    }

    /**
     * Refreshes the current card's balance. For cards where isDiiaPrograms is true, it also
     * reloads that card's transactions through updateCards.
     */
    override fun updateBalance() {
        CurrentCardInApp.card?.let {
            refreshBalance(it, null)
            if (it.isDiiaPrograms()) updateCards()
        }
    }

    override fun updateFundBalance(hashPan: String, pan: String) {
        refreshFundBalance(hashPan, pan, null)
    }

    override fun returnToFragment() {
        navigator.goToWalletWithBundle(sharedPrefsProvider)
    }

    /**
     * composeTabs[0] is the first child of the Compose view, which is absent before any content is
     * set, hence the caught IndexOutOfBoundsException. The pager is shown only for more than one
     * group: three groups make it visible with three pages, and one group hides it. cardCount is
     * updated even when the lookup fails.
     */
    override fun initTabs(cards: List<List<AdditionalCard>>) {
        try {
            binding.composeTabs[0].visibleIfOrGone { cards.size > 1 }
        } catch (ex: IndexOutOfBoundsException) {
            LogUtils.log(ex)
        }
        cardCount.intValue = cards.size
    }

    override fun setCardIndex(cardIndex: Int) {
        this.cardIndex.intValue = cardIndex
    }

    /**
     * Only the height callback of the visible layer moves the tabs, so the hidden layer's resizing
     * cannot fight the visible one.
     */
    override fun walletSettingsChangeHeight(percent: Float) {
        if (isWalletSettingsVisible) animateTabs(percent)
    }

    override fun walletChangeHeight(percent: Float) {
        if (!isWalletSettingsVisible) animateTabs(percent)
    }

    override fun setWalletTransition(expand: Boolean) {
        val listener = navigator.activity.get()
            ?.supportFragmentManager
            ?.fragments
            ?.find { it is UpdateWalletListener } as? UpdateWalletListener
        listener?.setTransition(expand)
    }

    /**
     * Forwards the transition to the settings fragment found by its class-name tag. It does
     * nothing if the fragment is absent or of another type.
     */
    override fun setWalletSettingTransition(expand: Boolean) {
        val walletSettings = navigator.activity.get()
            ?.supportFragmentManager
            ?.findFragmentByTag(WalletSettingsFragment::class.java.name)
            ?.let { it as? WalletSettingsFragment }
        walletSettings?.setTransition(expand)
    }

    override fun updateCommunications() {
        val listener = navigator.activity.get()
            ?.supportFragmentManager
            ?.fragments
            ?.find { it is UpdateWalletListener } as? UpdateWalletListener
        listener?.getCommunicationsCounter()
    }


    /**
     * The settings fragment saves its card sort order before the activity pauses.
     */
    override fun onPause() {
        val walletSettings = navigator.activity.get()
            ?.supportFragmentManager
            ?.findFragmentByTag(WalletSettingsFragment::class.java.name)
            ?.let { it as? WalletSettingsFragment }
        walletSettings?.updateCardsSort()
        super.onPause()
    }

    /**
     * The top margin runs from the full bar height down by diffMarginTop as percent goes from 0 to
     * 1. For example, with a 120 px bar, a diffMarginTop of 40 and a percent of 0.5, the margin is
     * 100 px.
     */
    private fun animateTabs(percent: Float) {
        currentTransitionPercent = percent
        val bottomMargin = (resources.getDimensionPixelSize(
            R.dimen.wallet_collapsing_bar_height
        ) - diffMarginTop * percent).toInt()

        binding.composeTabs.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = bottomMargin
        }
    }

    /**
     * The navigation bar keeps the default colour in night mode or on the wallet layer, and uses
     * the fixed neutral colour for the settings layer in light mode. On returning to the wallet
     * layer, the card selection is refreshed, and the card list reloads when the stored update
     * type is LOCAL. The indicator visibility follows the layer only if the settings fragment is
     * found.
     */
    override fun onLayerChanged(isBackLayerVisible: Boolean) {
        isWalletSettingsVisible = isBackLayerVisible
        window.navigationBarColor = if (isNightMode() || !isBackLayerVisible) {
            getNavigationBarColorAttr()
        } else resolveColorFromAttr(R.attr.color_bg_fixed_netural_800)

        val walletSettings = navigator.activity.get()
            ?.supportFragmentManager
            ?.findFragmentByTag(WalletSettingsFragment::class.java.name)
            ?.let { it as? WalletSettingsFragment }
        walletSettings?.let {
            it.onLayerChanged(isBackLayerVisible)
            showSelectedIndicator.value = !isBackLayerVisible
        }

        if (!isBackLayerVisible) {
            val listener = navigator.activity.get()
                ?.supportFragmentManager
                ?.fragments
                ?.find { it is CardFragmentNew.SelectCardListener } as? CardFragmentNew.SelectCardListener
            listener?.updateCurrentCard()
        }

        // The onboarding animation is hidden on any layer change once the preference says it is no
        // longer needed.
        if (!sharedPrefsProvider.needToShowWalletSwipeOnboarding()) {
            binding.lottieView?.gone()
        }
        if (!isBackLayerVisible && sharedPrefsProvider.getUpdateCardType() == UpdateCardType.LOCAL) {
            val listener = navigator.activity.get()
                ?.supportFragmentManager
                ?.fragments
                ?.find { it is UpdateWalletListener } as? UpdateWalletListener
            listener?.updateCardList()
        }

        // Opening the back layer logs a swipe unless goToWalletSettings cleared the flag. Every
        // other case re-arms the flag for the next opening.
        if (isBackLayerVisible && sendOpenWalletSwipeAnalytics) {
            analytics.walletSettings.sendClientEvent(WalletSettingsAnalytics.EventType.OPEN_WALLET_SWIPE)
        } else {
            sendOpenWalletSwipeAnalytics = true
        }
    }

    /**
     * Substring match, so the marker anywhere in the link counts, including inside query
     * parameters.
     */
    private fun isGreetingFlyer(link: String): Boolean = link.contains("exampleapp://greeting_flyer")

    /**
     * Loads the flyer named by the id query parameter. A link without that parameter does nothing.
     */
    private fun getFlyerInfo(link: String) {
        val uri = Uri.parse(link)
        uri.getQueryParameter(ID)?.let { viewModel.getGreetingFlyer(it) }
    }

    /**
     * The flyer type chooses the dialog: GREETING_DEFAULT shows the greeting flyer and
     * GREETING_CHILD shows the postcard. Any other type shows nothing.
     */
    fun showGreetingFlyer(greetingFlyer: GreetingFlyer) {
        when (greetingFlyer.typeFlyer) {
            GREETING_DEFAULT -> {
                DialogGreetingFlyer().apply {
                    arguments = bundleOf("GREETING_FLYER" to greetingFlyer)
                    show(supportFragmentManager, DialogGreetingFlyer::class.java.name)
                }
            }
            GREETING_CHILD -> {
                DialogPostcardStNicholas().apply {
                    arguments = bundleOf("GREETING_FLYER" to greetingFlyer)
                    show(supportFragmentManager, DialogPostcardStNicholas::class.java.name)
                }
            }
        }
    }

    /**
     * On API 33 and above, POST_NOTIFICATIONS is requested at runtime only if it is not yet
     * granted, and only a denial records the check time. Below 33 the check time is always
     * recorded, and an explanation dialog appears when notifications are disabled for the app.
     */
    private fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionController.requestPermissions(
                    object : PermissionListener {
                        override fun onGranted() {}
                        override fun onDenied(permissions: List<String>): Boolean {
                            viewModel.setLastCheckNotificationPermission()
                            return false
                        }
                    },
                    listOf(Permission(Manifest.permission.POST_NOTIFICATIONS))
                )
            }
        } else {
            viewModel.setLastCheckNotificationPermission()
            if (!areNotificationsEnabled) {
                PermissionExplanationDialog.createAndShow(
                    this@MainActivity,
                    getString(R.string.check_permission_dialog_text),
                    mutableListOf(Permission(Manifest.permission.READ_PHONE_STATE)),
                    object : PermissionListener {
                        override fun onGranted() {}
                        override fun onDenied(permissions: List<String>): Boolean = false
                    }
                )
            }
        }
    }

    /**
     * With a 150 ms debounce, only the last of several quick taps is shown. For example, a tap on
     * the second item followed 100 ms later by a tap on the third opens only the third, 150 ms
     * after that last tap. Results are delivered on the main thread.
     */
    private fun subscribeOpenScreen() {
        compositeDisposable.add(
            publishSubjectOpenScreen.debounce(OPEN_SCREEN_TIMEOUT, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showSelectedScreen(it)
                }
        )
    }

    private fun formatDeeplink(link: String): String {
        return if (link.contains("?")) link else "$link?"
    }

    /**
     * The info badge shows only for client users whose data needs actualization.
     * checkSigningScreen runs before checkNewSigningScreen, so a pending push action is cleared by
     * the first and the second then proceeds. Both pass a copy without signingScreen to
     * updateInfo.
     */
    fun checkInfoModel(info: InfoModel) {
        binding.ivInfo.visibleIfOrGone {
            info.actualization == InfoActualizationType.NEED_ACTUALIZATION && UserMode.CLIENT == sharedPrefsProvider.getUserMode()
        }
        appUpdateManager.checkFlexibleUpdate(this, info.isEmployee)
        swipeEnabled(currentNavigationItem)
        checkSigningScreen(info)
        checkNewSigningScreen(info)

        checkTokenizeCard(info)

        // Non-numeric values are ignored. A timestamp newer than the stored limit shows the sixth
        // item's badge, and showSelectedScreen removes that badge when the fourth item opens.
        info.nbuLastUpdate?.let {
            if (it.toLongOrNull() != null && it.toLong() > sharedPrefsProvider.getLastUpdateLimit()) {
                getBadgeFromItem(SIXTH_ITEM)
            }
        }

        // On the first info model of a new month, the More and Cashback opened flags are cleared,
        // the category animation is re-armed, and the month is stored. Only the two-digit month is
        // compared, so a stored "03" matches any March.
        val curMonth = getCurrentMonth()
        if (sharedPrefsProvider.getCurrentMonth() != curMonth) {
            sharedPrefsProvider.putIsMoreOpened(false)
            sharedPrefsProvider.putIsCashbackOpened(false)
            setShared(CashbackSelectCategoriesViewHolder.NEED_TO_SHOW_ANIMATION, true)
            sharedPrefsProvider.putCurrentMonth(curMonth)
        }
        checkCashbackSelectCategories(info)
        checkRedPointLoans(info)
        checkRedPointDeposits(info)
        checkRedPointCashback(info)
        // The challenge dialog appears only when the server flag and the local preference are both
        // true.
        info.challenges?.let { challenges ->
            if (challenges.valentinesDay && sharedPrefsProvider.getValentineDay()) {
                showValentineDialog()
            }
        }
    }

    /**
     * Shows the dialog two seconds later. Both the thank and close actions call setValentineDay
     * and log their event, and the thank action also tries to open the review dialog.
     */
    private fun showValentineDialog() {
        Handler(Looper.getMainLooper()).postDelayed({
            val dialog = ValentineDialog({
                analytics.other.sendClientEvent(EventType.Valentine2024Thank)
                sharedPrefsProvider.setValentineDay()
                this.tryOpenReviewDialog()
                },
                {
                    sharedPrefsProvider.setValentineDay()
                    analytics.other.sendClientEvent(EventType.Valentine2024Close)
                }
            )
            ValentineDialog.showDialog(dialog, supportFragmentManager)
        }, 2000)
    }

    /**
     * Skipped entirely on small screens. Otherwise the fifth item animates until categories are
     * selected or cashback has been opened once.
     */
    private fun checkCashbackSelectCategories(info: InfoModel) {
        if (isSmallScreen()) return
        if (!info.categoriesSelected && !sharedPrefsProvider.isCashbackOpened()) {
            binding.bnvMain.animateNavigationItem(FIFTH_ITEM)
        } else {
            binding.bnvMain.cancelAnimateNavigationItem(FIFTH_ITEM)
        }
    }

    /**
     * Shows the second item's badge while the server flags the section and it has not been opened
     * yet, and hides it otherwise. The deposits check for the third item follows the same rule.
     */
    private fun checkRedPointLoans(info: InfoModel) {
        if (info.menus?.redPointLoans == true && !sharedPrefsProvider.isLoansOpened()) {
            getBadgeFromItem(SECOND_ITEM)
        } else removeBadgeFromItem(SECOND_ITEM)
    }

    private fun checkRedPointDeposits(info: InfoModel) {
        if (info.menus?.redPointDeposits == true && !sharedPrefsProvider.isDepoOpened()) {
            getBadgeFromItem(THIRD_ITEM)
        } else removeBadgeFromItem(THIRD_ITEM)
    }

    /**
     * A missing server value counts as zero. The badge is shown whenever isRedPointCashbackOpened
     * returns true for that value, and the result is cached for showSelectedScreen.
     */
    private fun checkRedPointCashback(info: InfoModel) {
        redPointCashback =
            sharedPrefsProvider.isRedPointCashbackOpened(info.menus?.redPointCashback.orZero())
        if (redPointCashback) {
            getBadgeFromItem(FIFTH_ITEM)
        } else removeBadgeFromItem(FIFTH_ITEM)
    }

    /**
     * Swiping is enabled only on the first tab, and only if walletSettings is not explicitly
     * false, so an unloaded info model counts as enabled. For example, the first tab with the flag
     * null enables swiping, while the second tab disables it whatever the flag. The tabs and
     * avatar follow the same first-tab rule.
     */
    private fun swipeEnabled(item: NavigationItem) {
        val isTabItem = FIRST_ITEM == item
        val status = isTabItem && (viewModel.infoModelLiveData.value?.menus?.walletSettings != false)
        binding.swipeLayout.setSwipeEnabled(status)

        if (isTabItem) {
            binding.composeTabs.showView()
            binding.ivAvatarContainer.showView()
        } else {
            binding.composeTabs.gone()
            binding.ivAvatarContainer.gone()
        }

        // The looping onboarding animation is English for an English locale and the default
        // otherwise. It plays only on the first tab while swiping is possible and onboarding is
        // still needed, and is hidden in all other cases.
        if (isTabItem && viewModel.infoModelLiveData.value?.menus?.walletSettings != false
            && sharedPrefsProvider.needToShowWalletSwipeOnboarding()
        ) {
            animateLottieFromLeft()
            binding.lottieView?.apply {
                visible()
                setAnimation(
                    if (context.getCurrentLocale() == Locale.ENGLISH) AnimationType.SWIPE_ONBOARDING_EN.animID
                    else AnimationType.SWIPE_ONBOARDING.animID
                )
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
        } else {
            binding.lottieView?.gone()
        }
    }

    /**
     * Returns false without effect for a null item or a destroyed view. The transition direction
     * compares the values from invoking the old and new items, so it must run before
     * currentNavigationItem is updated at the end.
     */
    private fun showSelectedScreen(item: NavigationItem?): Boolean {
        if (item == null || bindingNullable == null) return false
        swipeEnabled(item)
        removeLoader()
        navigator.setIsToRight(currentNavigationItem() <= item())
        when (item) {
            FIRST_ITEM -> {
                navigator.goToWallet(sharedPrefsProvider)
                if (needToSendMainWalletAnalytics) analytics.other.sendClientEvent(EventType.MainWallet)
                needToSendMainWalletAnalytics = true
            }
            // Opening loans or deposits marks the section as seen and hides its badge, but only
            // when the server currently flags it.
            SECOND_ITEM -> {
                if (true == viewModel.infoModelLiveData.value?.menus?.redPointLoans) {
                    sharedPrefsProvider.putIsLoansOpened()
                    removeBadgeFromItem(SECOND_ITEM)
                }
                navigator.goToLoans()
                analytics.other.sendClientEvent(EventType.MainCredits)
            }
            THIRD_ITEM -> {
                if (true == viewModel.infoModelLiveData.value?.menus?.redPointDeposits) {
                    sharedPrefsProvider.putIsDepoOpened()
                    removeBadgeFromItem(THIRD_ITEM)
                }
                navigator.goToDeposits()
                analytics.other.sendClientEvent(EventType.MainDeposits)
            }
            FOURTH_ITEM -> {
                navigator.goToOtherPayments()
                removeBadgeFromItem(SIXTH_ITEM)
                analytics.other.sendClientEvent(EventType.MainPayments)
            }
            // When categories are explicitly unselected and cashback was never opened, only the
            // loyalty programs are fetched, and navigation happens later in loyaltyProgramsLoaded.
            // Otherwise, including when no info is loaded, cashback is marked opened and the
            // programs open directly.
            FIFTH_ITEM -> {
                if (redPointCashback) {
                    sharedPrefsProvider.putIsRedPointCashbackOpened(
                        viewModel.infoModelLiveData.value?.menus?.redPointCashback.orZero()
                    )
                    removeBadgeFromItem(FIFTH_ITEM)
                }
                if (viewModel.infoModelLiveData.value?.categoriesSelected == false
                    && !sharedPrefsProvider.isCashbackOpened()
                ) {
                    viewModel.getLoyaltyPrograms()
                } else {
                    sharedPrefsProvider.putIsCashbackOpened(true)
                    binding.bnvMain.cancelAnimateNavigationItem(FIFTH_ITEM)
                    analytics.other.sendClientEvent(EventType.Cashback)
                    navigator.goToLoyaltyPrograms(null, true)
                }
            }
            SIXTH_ITEM -> {
                navigator.goToMore()
                analytics.other.sendClientEvent(EventType.MainMore)
            }
        }
        // Set only after navigation, so the next call's direction is computed against this item.
        currentNavigationItem = item
        return true
    }

    /**
     * Repeats the opened-marking of the direct path in showSelectedScreen. With cashback data, the
     * programs open and cashback follows if it is available and unlocked. Without it, the programs
     * open with the other flag.
     */
    fun loyaltyProgramsLoaded(loyaltyProgram: LoyaltyProgram) {
        sharedPrefsProvider.putIsCashbackOpened(true)
        binding.bnvMain.cancelAnimateNavigationItem(FIFTH_ITEM)
        analytics.other.sendClientEvent(EventType.Cashback)

        loyaltyProgram.cashback?.let {
            navigator.goToLoyaltyPrograms(loyaltyProgram, false)
            if (it.availability == true && it.isLocked == false) navigator.goToCashback(
                it
            )
        } ?: let {
            navigator.goToLoyaltyPrograms(loyaltyProgram, true)
        }
    }

    private fun showOrHideLabels(showButtonLabels: Boolean) {
        if (showButtonLabels) binding.bnvMain.showLabel()
        else binding.bnvMain.hideLabel()
    }

    /**
     * One-shot flag: it is cleared before navigating, so the screen opens once per stored request.
     */
    private fun checkIsOpenRegularPayments() {
        if (sharedPrefsProvider.getOpenRegular()) {
            sharedPrefsProvider.putOpenRegular(false)
            navigator.goToRegularPayments()
        }
    }

    private fun checkIsNeedUpdateInfo() {
        if (sharedPrefsProvider.isNeedUpdatedInfo()) {
            viewModel.syncData(this)
        }
    }

    /**
     * Two-digit month of the current date, compared with the stored month in checkInfoModel.
     */
    private fun getCurrentMonth(): String {
        val df = SimpleDateFormat("MM")
        return df.format(Date())
    }

    /**
     * Shows the badge despite the name. It creates or reuses the bar's badge for the item and
     * gives it the highlight colour.
     */
    private fun getBadgeFromItem(navItem: NavigationItem) {
        val badge: BadgeDrawable? = binding.bnvMain.getOrCreateBadge(navItem)
        badge?.apply {
            backgroundColor = getColor(R.color.credit_payment_text)
            isVisible = true
        }
    }

    override fun removeBadgeFromItem(navItem: NavigationItem) {
        val badge: BadgeDrawable? = binding.bnvMain.getOrCreateBadge(navItem)
        badge?.apply { isVisible = false }
    }

    /**
     * Runs after Consts.DEFAULT_DEBOUNCE on the main looper. A blank or missing hash does nothing.
     * When the card is found, the hash is cleared and saved to the view model so the prompt opens
     * once. When it is not found, the hash stays for the retry from onCardsLoaded.
     */
    private fun checkTokenizeCard(info: InfoModel) {
        mainLooper?.let { looper ->
            Handler(looper).postDelayed({
                info.nfcTokenizationHashPan?.takeIf { it.isNotBlank() }?.let {
                    CardFilterUtilsKt.getCardByHashPan(info.nfcTokenizationHashPan)?.let { tokenizationCard ->
                        info.nfcTokenizationHashPan = null
                        viewModel.updateInfo(info)
                        navigator.goToAddGPay(tokenizationCard)
                    }
                }
            }, Consts.DEFAULT_DEBOUNCE)
        }
    }

    /**
     * A pending push action is consumed here and skips the signing screen for this info. Comparing
     * action with a non-null constant proves signingScreen is non-null in that branch. Reopen
     * activation stores the old PAN and key, then opens activation for an ATB partner card or the
     * general flow otherwise. Any other action needs both a key and an action: oneClickBN opens
     * quick cash, and the rest fetch the signing screen.
     */
    private fun checkSigningScreen(info: InfoModel) {
        if (sharedPrefsProvider.getActionFromPush().isNotEmpty()) {
            sharedPrefsProvider.putActionFromPush(null)
            return
        }
        val signingScreen = info.signingScreen?.copy()
        val action = signingScreen?.action
        val key = signingScreen?.key

        if (action == ACTIVATE_REOPEN) {
            sharedPrefsProvider.putPanOldReopen(signingScreen.panOld)
            val card = CardFilterUtilsKt.getCardsByNumberPay(signingScreen.panOld)
            sharedPrefsProvider.setScsKey(key)
            if (Card.PartnerProduct.ATB == card?.partnerProduct) {
                navigator.currentCard = card
                navigator.goToAtbActivationInfo(ActivationCardType.ATB, key)
            } else {
                navigator.goToCardActivateInfo(signingScreen.panOld, navigator.currentCard?.id, key)
            }
            viewModel.updateInfo(info.copy(signingScreen = null))
            return
        }

        if (key.isNullOrEmpty() || action.isNullOrEmpty()) return
        viewModel.updateInfo(info.copy(signingScreen = null))

        if (action == "oneClickBN") {
            navigator.goToOneClickQuickCash(key)
            return
        }
        baseViewModel.getSigningScreen(action, key)
    }

    /**
     * Clears the signing screen in the view model even when no key is present. A non-empty key
     * then requests signing info.
     */
    private fun checkNewSigningScreen(info: InfoModel) {
        if (sharedPrefsProvider.getActionFromPush().isNotEmpty()) {
            sharedPrefsProvider.putActionFromPush(null)
            return
        }
        val signingScreen = info.signingScreen?.copy()
        val key = signingScreen?.key

        viewModel.updateInfo(info.copy(signingScreen = null))

        if (key.isNullOrEmpty()){
            return
        }
        viewModel.getInfoSigning(key)
    }

    /**
     * For each widget size, the first time at least one instance is found, the flag is set and a
     * REGULAR_PAYMENTS event is sent with the size label. When none remain, the flag resets, so
     * adding the widget again logs again.
     */
    private fun checkWidgets() {
        val appWidgetManager = AppWidgetManager.getInstance(this)
        val thisWidgetSmall = ComponentName(this, A24AppWidgetProvider::class.java)
        val allWidgetIdsSmall = appWidgetManager.getAppWidgetIds(thisWidgetSmall)
        val thisWidgetMedium = ComponentName(this, A24MediumAppWidgetProvider::class.java)
        val allWidgetIdsMedium = appWidgetManager.getAppWidgetIds(thisWidgetMedium)
        val thisWidgetLarge = ComponentName(this, A24LargeAppWidgetProvider::class.java)
        val allWidgetIdsLarge = appWidgetManager.getAppWidgetIds(thisWidgetLarge)

        if (allWidgetIdsSmall.isNotEmpty()) {
            if (!sharedPrefsProvider.getSmallWidget()) {
                sharedPrefsProvider.setSmallWidget(true)
                analytics.widget.sendClientEvent(WidgetsAnalytics.EventType.REGULAR_PAYMENTS(), SYSTEM_SMALL)
            }
        } else sharedPrefsProvider.setSmallWidget(false)

        if (allWidgetIdsMedium.isNotEmpty()) {
            if (!sharedPrefsProvider.getMediumWidget()) {
                sharedPrefsProvider.setMediumWidget(true)
                analytics.widget.sendClientEvent(WidgetsAnalytics.EventType.REGULAR_PAYMENTS(), SYSTEM_MEDIUM)
            }
        } else sharedPrefsProvider.setMediumWidget(false)

        if (allWidgetIdsLarge.isNotEmpty()) {
            if (!sharedPrefsProvider.getLargeWidget()) {
                sharedPrefsProvider.setLargeWidget(true)
                analytics.widget.sendClientEvent(WidgetsAnalytics.EventType.REGULAR_PAYMENTS(), SYSTEM_LARGE)
            }
        } else sharedPrefsProvider.setLargeWidget(false)
    }

    /**
     * Sends the stored installer event at most once: it is cleared before sending.
     */
    private fun checkInstallerEvent(sessionId: String) {
        sharedPrefsProvider.getCheckInstallerEvent()?.let {
            sharedPrefsProvider.putCheckInstallerEvent(null)
            analytics.installer.sendClientEvent(it, sessionId)
        }
    }

    /**
     * Without a local photo, the remote avatar loads with the placeholder. A local photo is shown
     * and then saved back with its URI cleared, so the next load of this data falls back to the
     * remote avatar.
     */
    fun userInfoDBLoaded(userInfo: ToolsLogin) {
        if (userInfo.clientData.localPhotoUri == null) {
            binding.ivAvatar.loadCircleImage(
                userInfo.clientData.avatar,
                R.drawable.ic_avatart_placeholder,
                R.drawable.ic_avatart_placeholder
            )
        } else {
            binding.ivAvatar.loadWithUri(userInfo.clientData.localPhotoUri)
            val userInfoDB = userInfo.copy(
                clientData = userInfo.clientData.copy(
                    localPhotoUri = null
                )
            )
            viewModel.setUserInfo(userInfoDB)
        }
    }

    /**
     * The container widths are pinned to the full system display width once layout has run. In the
     * old design the tabs and avatar are hidden, swiping is disabled, and no Compose content is
     * set.
     */
    private fun initNewWalletUI() {
        val screenWithPx = Resources.getSystem().displayMetrics.widthPixels

        binding.root.post {
            bindingNullable?.clMainContainer?.updateLayoutParams {
                width = screenWithPx
            }
            bindingNullable?.flContainerFull?.updateLayoutParams {
                width = screenWithPx
            }
        }
        if (!sharedPrefsProvider.isNewDesign()) {
            binding.ivAvatarContainer.gone()
            binding.composeTabs.gone()
            binding.swipeLayout.setSwipeEnabled(false)
            return
        }
        binding.composeTabs.setContent {
            val scope = rememberCoroutineScope()
            // The pager starts at the current index, and its page count lambda reads cardCount, so
            // initTabs changes the page number.
            val state = rememberPagerState(initialPage = cardIndex.intValue, pageCount = { cardCount.intValue })

            // Keyed on the index, so each setCardIndex call animates the pager to the new page.
            LaunchedEffect(cardIndex.intValue) {
                scope.launch { state.animateScrollToPage(cardIndex.intValue) }
            }

            // The pager has empty pages and serves only as the state source for the worm indicator
            // drawn over it.
            HorizontalPager(state = state) {}
            WalletWormIndicator(
                pagerState = state,
                isWormVisible = showSelectedIndicator.value
            )
        }
    }

    companion object {
        const val ACTION = "action"
        const val CARD_HASH = "cardhash"
        const val HASH_PAN_ACC = "hash_pan_acc"
        const val TRANSACTION_ID = "key"
        const val COMMUNICATION_ID = "communication_id"
        const val ACTION_COMMUNICATION = "com"
        const val REF_SCS = "REF_SCS"
        const val INFO_FRAME = "infoFrame"
        const val ID = "id"
        const val GREETING_DEFAULT = "default"
        const val GREETING_CHILD = "child"

        /**
         * Shared by the goTabScreen delay and the tab-tap debounce.
         */
        private const val OPEN_SCREEN_TIMEOUT = 150L

        /**
         * Holds the live MainActivity between onCreate and onDestroy, and is null otherwise.
         */
        var listener: MainEnvironmentListener? = null

        const val Y_TRANSITION = "Y_TRANSITION"
        const val WALLET_TOP_Y = "wallet_anchor_y"

        const val SIGNING_SCREEN_DEEPLINK = "signing_screen"
        const val ACTIVATE_REOPEN = "reopen_activate_card_mobile"
        const val CARD_ACTIVATION_TYPE = "card_activation_type"

        const val SYSTEM_SMALL = "systemSmall"
        const val SYSTEM_MEDIUM = "systemMedium"
        const val SYSTEM_LARGE = "systemLarge"

        /**
         * When called from AuthorizationActivity or DeepLinkActivity with extras, it forwards the
         * card, account and transaction keys under clear-task flags. The communication id falls
         * back to ID when ACTION equals "com", and is saved only if the caller is a BaseActivity.
         * The forwarded extras are removed from the caller's intent so they are not forwarded
         * again. With no extras, no flags are added.
         */
        fun startClearTask(act: Activity) {
            val intent = Intent(act, MainActivity::class.java).apply {
                setPackage(act.packageName)

                if (act is AuthorizationActivity || act is DeepLinkActivity) {
                    val activity = act as BaseKotlinActivity<*>
                    val extras = activity.intent.extras
                    extras?.let {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

                        putExtra(CARD_HASH, it.getString(CARD_HASH, null))
                        putExtra(HASH_PAN_ACC, it.getString(HASH_PAN_ACC, null))
                        putExtra(TRANSACTION_ID, it.getString(TRANSACTION_ID, null))
                        var communicationId = it.getString(COMMUNICATION_ID, null)
                        if (communicationId == null && it.getString(ACTION, null) == ACTION_COMMUNICATION) {
                            communicationId = it.getString(ID, null)
                        }
                        communicationId?.let { id ->
                            (act as? BaseActivity)?.sharedPrefsProvider
                                ?.putCommunicationId(id)
                        }

                        activity.intent.removeExtra(COMMUNICATION_ID)
                        activity.intent.removeExtra(CARD_HASH)
                        activity.intent.removeExtra(HASH_PAN_ACC)
                        activity.intent.removeExtra(TRANSACTION_ID)
                    }
                } else {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            }
            // The caller is finished right after the start, so it does not remain in the back
            // stack.
            act.startActivity(intent)
            act.finish()
        }

        /**
         * Starts a cleared task carrying CARD_HASH, which makes onCreate refresh the current
         * card's transactions.
         */
        fun startClearTaskShowNewCard(act: Activity, hashPan: String) {
            val intent = Intent(act, MainActivity::class.java)
                .apply {
                    setPackage(act.packageName)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra(CARD_HASH, hashPan)
                }
            act.startActivity(intent)
            act.finish()
        }
    }
}
