/*
 * Drives the main wallet screen: a looping pager of card pages on top, a second pager of statement
 * pages below that follows it, and a MotionLayout that collapses the card area as statements
 * scroll. Card groups arrive from WalletViewModel and become page descriptors for both pagers.
 * Each settled page change updates the current item, the quick buttons, the card skin and the
 * header icons, and after a 300 ms debounce it applies the filters of the matching statement page.
 * Child pages are reached through BasePagerFragmentAdapter and listener interfaces, and the filter
 * panel's alpha doubles as its open flag. isTransitionStarted, currentCardPosition and the
 * overscroll counter are shared by the scroll, transition and page-change handlers, so changes to
 * one must keep them in step with MotionLayout's state.
 */
package ua.com.welnolor.core.modules.main.wallet

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper

import com.example.core.api.Consts
import com.example.core.utils.LogUtils
import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import com.example.domain.authorization.model.delegate.UserMode
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.Card
import com.example.domain.cardList.model.OpenNewCard
import com.example.domain.card_statement.model.CommunicationCounter
import com.example.domain.clientCabinet.model.ThemeClientSettingType
import com.example.domain.commonwallet.model.CardErrorDescriptionAdditionalButtonLink
import com.example.domain.commonwallet.model.CardErrorDescriptionAdditionalButtonModel
import com.example.domain.commonwallet.model.CardErrorDescriptionButtonsModel
import com.example.domain.commonwallet.model.CardErrorDescriptionModel
import com.example.domain.info.model.AdvBanner
import com.example.domain.info.model.AdvertiseModel
import com.example.domain.info.model.InfoModel
import com.example.domain.info.model.OneTimeOnboardingType
import com.example.domain.tools.models.ToolsLogin

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.Date
import java.util.concurrent.TimeUnit

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import ua.com.welnolor.R
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.models.ButtonAction
import ua.com.welnolor.core.modules.base.CurrentCardInApp
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseKotlinFragment
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.fast_access.adapter.FastAccessHolders
import ua.com.welnolor.core.modules.main.more.model.MoreButtonAction
import ua.com.welnolor.core.modules.main.wallet.adapter.AdvBannerViewHolder
import ua.com.welnolor.core.modules.main.wallet.cards.CardFragmentNew
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.cardStatement.DatePickerModel
import ua.com.welnolor.core.modules.main.wallet.filters.FiltersActions
import ua.com.welnolor.core.modules.main.wallet.filters.FiltersFragment
import ua.com.welnolor.core.modules.main.wallet.filters.model.FiltersModel
import ua.com.welnolor.core.modules.main.wallet.listeners.ChangeBalanceListener
import ua.com.welnolor.core.modules.main.wallet.listeners.ChangeCardHeightListener
import ua.com.welnolor.core.modules.main.wallet.listeners.ChangeCardListener
import ua.com.welnolor.core.modules.main.wallet.listeners.ChangeFundBalanceListener
import ua.com.welnolor.core.modules.main.wallet.listeners.ChangeFundTransactionListener
import ua.com.welnolor.core.modules.main.wallet.listeners.ChangeTransactionListener
import ua.com.welnolor.core.modules.main.wallet.listeners.ScrollUpClickListener
import ua.com.welnolor.core.modules.main.wallet.listeners.SwipeRefreshAvailability
import ua.com.welnolor.core.modules.main.wallet.models.WalletButton
import ua.com.welnolor.core.modules.main.wallet.models.WalletButtonAction
import ua.com.welnolor.utils.extensions.shareText
import com.example.data.convertions.toRegularFund
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.MyCarCardFragmentNew
import ua.com.welnolor.core.modules.main.wallet.myAuto.statements.MyCarStatementFragment
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingsHandler
import ua.com.welnolor.core.modules.main.wallet.openCard.card.OpenNewCardFragment
import ua.com.welnolor.core.modules.main.wallet.openCard.statements.OpenNewCardStatementsFragment
import ua.com.welnolor.core.modules.main.wallet.personalFund.card.PersonalFundCardFragment
import ua.com.welnolor.core.modules.main.wallet.personalFund.statement.PersonalFundCardStatementFragment
import ua.com.welnolor.core.modules.main.wallet.statements.FiltersActionListener
import ua.com.welnolor.core.modules.main.wallet.statements.StatementsFragment
import ua.com.welnolor.core.modules.main.wallet.statements.communication.model.CommunicationActionState
import ua.com.welnolor.core.modules.main.wallet.walletListeners.StatementOverscrollListener
import ua.com.welnolor.core.modules.main.wallet.walletListeners.UpdateWalletListener
import ua.com.welnolor.core.modules.main.wallet.warStatistic.card.WarStatisticCardFragmentNew
import ua.com.welnolor.core.modules.main.wallet.warStatistic.statements.WarStatisticStatementsFragment
import ua.com.welnolor.core.utils.analytics.models.CardSettingsAnalytics
import ua.com.welnolor.core.utils.analytics.models.MainWalletAnalytics
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics
import ua.com.welnolor.core.utils.analytics.models.WalletSettingsAnalytics
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.extensions.orTrue
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.core.utils.recycler.SwipeToDeleteOrEditItemHelper
import ua.com.welnolor.core.utils.screenshot.TakeScreenshotCallable
import ua.com.welnolor.databinding.FragmentWalletNewBinding
import ua.com.welnolor.databinding.ItemBaseSmallButtonBinding
import ua.com.welnolor.utils.getPrefs
import ua.com.welnolor.utils.sharedPrefs
import ua.com.welnolor.utils.setShared
import ua.com.welnolor.utils.base.BasePagerFragmentAdapter
import ua.com.welnolor.utils.base.SimpleAnimatorListener
import ua.com.welnolor.utils.common.delete.SwipeToDeleteCallback
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.bindNullableDataTo
import ua.com.welnolor.utils.extensions.addInfinitePageChangeListener
import ua.com.welnolor.utils.extensions.goneWithAnimation
import ua.com.welnolor.utils.extensions.loadSkin
import ua.com.welnolor.utils.extensions.loadTone
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.visibleIfOrGoneAnimated
import ua.com.welnolor.utils.extensions.hapticFeedback
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.setSecure
import ua.com.welnolor.utils.extensions.setHtmlText

/**
 * Receives filter panel callbacks, wallet update hooks from child pages, card selection from card
 * pages and statement overscroll reports; the host activity must also implement
 * ChangeCardListener, as onAttach requires.
 */
class WalletFragmentNew : BaseViewBindingFragment<FragmentWalletNewBinding>(),
    FiltersActions, UpdateWalletListener, CardFragmentNew.SelectCardListener,
    StatementOverscrollListener {
    override val layoutRes: Int = R.layout.fragment_wallet_new
    override val viewModel: WalletViewModel by activityViewModel()
    override val navigator: WalletNavigator = get()

    /**
     * Logical index, into the unpadded card list, of the page last handled by the page-change
     * subscriber. -1 means none yet, and cardsLoaded resets it so the first emission after a
     * reload is never skipped as a repeat.
     */
    private var currentCardPosition = -1
    /**
     * True while a MotionLayout collapse or expand runs, or until the debounce after one is
     * requested; onStatementsScrolled and the page-change subscriber ignore input while it is set.
     */
    private var isTransitionStarted = false
    /**
     * Set by setOpenChooseCard and consumed once in onResume, which then opens the new-card flow.
     */
    private var isNeedOpenChooseCard = false
    /**
     * The item treated as selected on the current page. It can be a non-Card item such as
     * OpenNewCard or a fund, while currentCard only ever holds Card instances.
     */
    private var currentAdditionalCard: AdditionalCard? = null
    private var infoModel: InfoModel? = null
    /**
     * Recreated by subscribeSetFilters on every card pager rebuild, so it must exist before the
     * page-change subscriber first emits into it.
     */
    private lateinit var publishSubjectSetFilters: PublishSubject<Int>
    /**
     * Non-null only while a banner height animation runs; animateAdvBanner refuses to start
     * another one until it ends.
     */
    private var advBannerValueAnimator: ValueAnimator? = null
    /**
     * Page height handed to card pages through their arguments; -1 until getCardsHeight measures
     * and caches it.
     */
    private var vpCardsHeight = -1
    private lateinit var changeCardListener: ChangeCardListener
    /**
     * Counts consecutive top overscrolls of the statements. bottomOverscroll resets it, and
     * topOverscroll expands the wallet only from the second one on.
     */
    private var statementOverscrollCounter = 0
    /**
     * Statement list positions up to this value count as being at the top in onStatementsScrolled.
     */
    private val swipeStatementsThreshold = 1
    private var transitioningToStart: Boolean = false
    /**
     * Created on first use so the view model and preferences provider it receives are already
     * available.
     */
    private val onboardings: OnboardingsHandler by lazy {
        OnboardingsHandler(sharedPrefsProvider, this, abAnalytics, viewModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host activity that does not implement ChangeCardListener makes this cast throw a
        // ClassCastException during attach.
        changeCardListener = context as ChangeCardListener
    }

    /**
     * Extends the base buttons adapter with an advert banner row. The new view type number equals
     * the current size of the entities map, AdvBanner is mapped to it unless already mapped, and
     * the banner layout with AdvBannerViewHolder, whose clicks go to onClick, is registered under
     * it. initAdvBanner later binds this adapter to rvAdvBanner and loads the banner into it.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()
        val holder = AdvBannerViewHolder(::onClick)
        val type = adapter.entities.size
        if (!adapter.entities.containsKey(AdvBanner::class.java)) {
            adapter.entities[AdvBanner::class.java] = type
        }
        adapter.itemsTyped[type] = BaseAdapterItemModel(R.layout.item_adv_banner, holder)
        adapter.itemTypes.add(type)
        return adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Wires the motion layout and click listeners, adds the filter panel as a tagged child
     * fragment and sizes the collapsing status bar area.
     */
    override fun initViews() {
        super.initViews()

        initAppBar()
        initListeners()

        // The tag is what getFiltersFragment looks the panel up by, so it has to stay the class
        // name.
        childFragmentManager.beginTransaction()
            .replace(
                binding.filterFragment.id,
                FiltersFragment(),
                FiltersFragment::class.java.name
            )
            .commit()
        // Alpha 0 marks the filter panel as closed; onFiltersOpened, enableScroll and the
        // debounced filter subscriber all read this value.
        binding.filterFragment.alpha = 0f
        // Measured before the post. The post runs after the first layout pass, and page heights
        // are refreshed after the next layout so card pages use final sizes.
        val systemArea = checkSystemArea()
        bindingNullable?.root?.post {
            bindingNullable?.collapsingStatusBar?.updateLayoutParams {
                // A zero result keeps the height defined by the layout.
                if (systemArea != 0) height = systemArea
            }
            view?.doOnNextLayout {
                updatePages()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Turns off light status bar appearance while the wallet is on screen.
        setAppearanceLightStatusBars(false)
    }

    override fun onStop() {
        // Restores light status bar appearance for day mode before the base class stops.
        setAppearanceLightStatusBars(isNightMode.not())
        super.onStop()
    }

    /**
     * Refreshes what may have changed while the screen was away: the first adapter row, user info,
     * the communications badge, quick buttons and the card list. It then shows a stored one-time
     * message and, if requested through setOpenChooseCard, opens the new-card flow once.
     */
    override fun onResume() {
        super.onResume()

        // Rebinds only the first row of the shared buttons adapter so it redraws after returning.
        if (buttonsAdapter.items.isNotEmpty()) {
            buttonsAdapter.notifyItemChanged(0)
        }

        viewModel.getUserInfoDB()
        getCommunicationsCounter()

        viewModel.getButtons(currentAdditionalCard, infoModel)
        updateCardList()
        checkMessageToShow()
        if (isNeedOpenChooseCard) {
            // Cleared before the click so a later resume does not open the flow again.
            isNeedOpenChooseCard = false
            viewModel.onClick(MoreButtonAction.OpenNewCard)
        }
    }

    /** A fundraiser card's "Поділитися": shared as the fundraiser's settings share it. */
    override fun onClickButtonAction(action: ButtonAction) {
        // Only the fund share action is handled here; other actions are ignored by this override.
        if (action is WalletButtonAction.SharePersonalFund)
            shareText(action.fund.toRegularFund().getShareText(getString(R.string.fundraisers_share_url_client)))
    }

    /**
     * Starts card loading and binds each view model stream to its handler. Handlers that receive
     * nullable values skip nulls, except the communications counter, where null clears the badge.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()

        viewModel.getCards()

        // Each emission carries the card groups and an optional index of the page to select.
        bindDataTo(viewModel.cardsLiveData) {
            cardsLoaded(it.first, it.second)
        }
        bindDataTo(viewModel.getInfoLiveData(this)) { newInfoModel ->
            if (newInfoModel != null) {
                checkInfo(newInfoModel)
            }
        }
        bindDataTo(viewModel.getToolsLoginLiveData(this)) { result ->
            if (result != null) {
                toolsLoginLoaded(result)
            }
        }
        // The refreshed balance goes to the card pages first, then the card list is requested
        // again so the groups match it.
        bindDataTo(viewModel.updatedBalanceLiveData) { card ->
            if (card != null) {
                setUpdatedBalance(card)
                updateCardList()
            }
        }
        bindDataTo(viewModel.updatedFundBalanceLiveData) { fundCard ->
            if (fundCard != null) {
                setUpdatedFundBalance(fundCard)
                updateCardList()
            }
        }
        bindDataTo(viewModel.walletButtonsLiveData) { button ->
            if (button != null) {
                initButtons(button)
            }
        }
        bindDataTo(viewModel.analyticCategories) {
            navigator.goTOSpendingAnalytic(it as ArrayList)
        }
        bindDataTo(viewModel.communicationLiveData) { model ->
            when {
                // FRAME opens the URL inside the app's frame screen. DEEPLINK either goes to the
                // challenges screen for one exact URL, after sending an analytics event, or opens
                // the link once formatDeeplink has added a query separator.
                model.action == CommunicationActionState.FRAME.type -> {
                    model.url?.let { url -> navigator.goToFrame(url) }
                }

                model.action == CommunicationActionState.DEEPLINK.type -> {
                    if (model.url == "bankapp://challenges?type=independent2025") {
                        abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.Independent2025)
                        viewModel.getChallengesScreen()
                    } else {
                        model.url?.let { url ->
                            activity?.openLink(formatDeeplink(url))
                        }
                    }
                }
            }
        }
        bindDataTo(viewModel.errorDescriptionModelLiveData) {
            navigator.goToCardBlocked(
                it.first,
                it.second
            )
        }
        bindDataTo(viewModel.videoCallObjModelLiveData) {
            navigator.goToVideoCallDetails(
                it.first,
                it.second,
                it.third
            )
        }
        // Uses the nullable binding so a null counter still reaches setCommunicationCounter and
        // hides the badge.
        bindNullableDataTo(viewModel.communicationCounterLiveData) { counter ->
            setCommunicationCounter(counter)
        }

        bindDataTo(viewModel.debtLiveData, navigator::goToDebtsNew)
        bindDataTo(viewModel.channelsLD, navigator::goToSupport)
        bindDataTo(viewModel.cardAccountLiveData, navigator::goToWallet)
        bindDataTo(viewModel.independenceDayLiveData, navigator::gotoIndependenceDay)
    }

    /**
     * Asks every live statement page to scroll to its top, then counts this as a top overscroll,
     * which may expand a collapsed wallet.
     */
    override fun onScrollUpClicked() {
        (bindingNullable?.vpStatements?.adapter as? BasePagerFragmentAdapter)?.fragments?.forEach {
            (it.get() as? ScrollUpClickListener)?.onScrollUpClicked()
        }
        topOverscroll()
    }

    /**
     * Statement pages are held as references that may be cleared; the safe cast skips cleared ones
     * and pages that do not implement the listener.
     */
    override fun updateTransactions(card: Card) {
        (bindingNullable?.vpStatements?.adapter as? BasePagerFragmentAdapter)?.fragments?.forEach {
            (it.get() as? ChangeTransactionListener)?.onTransactionChanged(card)
        }
    }

    override fun refreshBalance(card: Card, fromPush: Boolean?) {
        viewModel.getBalance(card, fromPush)
    }

    /**
     * Only has an effect while the filter panel is hidden. This is why clickFilter disables
     * scrolling before the panel fades in, and crossClick re-enables it only after the fade-out
     * ends.
     */
    override fun enableScroll(isEnable: Boolean) {
        if (binding.filterFragment.alpha == 0f) {
            binding.mlWalletContainer.enableTransition(R.id.swipeTransitionFirstNew, isEnable)
        }
    }

    /**
     * Asks each card page to recompute its layout parameters; initViews calls this once after the
     * first layout.
     */
    override fun updatePages() {
        (binding.vpCards.adapter as? BasePagerFragmentAdapter)?.fragments?.forEach {
            (it.get() as? ChangeCardHeightListener)?.updateLayoutParams()
        }
    }

    override fun updateCardList() {
        viewModel.updateCardList()
    }

    override fun setOpenChooseCard(isNeedOpenChooseCard: Boolean) {
        this.isNeedOpenChooseCard = isNeedOpenChooseCard
    }

    override fun getCommunicationsCounter() {
        viewModel.getCommunicationsCounter()
    }

    override fun refreshFundBalance(hashPan: String, pan: String, fromPush: Boolean?) {
        viewModel.getFundBalance(hashPan, pan, fromPush)
    }

    /**
     * Only fund statement pages react, and the hashPan tells them which fund's transactions
     * changed.
     */
    override fun updateFundTransactions(hashPan: String) {
        (bindingNullable?.vpStatements?.adapter as? BasePagerFragmentAdapter)?.fragments?.forEach {
            (it.get() as? ChangeFundTransactionListener)?.onTransactionsChanged(hashPan)
        }
    }

    private fun initListeners() = with(binding) {
        ivSpendingAnalytic.setOnClickListener {
            abAnalytics.mainWallet.sendClientEvent(MainWalletAnalytics.EventType.CostAnalysis)
            val pair = Pair(Date(), Date())
            currentCard?.let {
                viewModel.getAnalyticData(
                    it.hashPan, pair.first, pair.second
                )
            }
        }

        // Wallet settings open through the activity's static listener; when that listener is null
        // the tap does nothing.
        llPurseContainer.setOnClickListener {
            MainActivity.listener?.goToWalletSettings()
        }

        llSupportContainer.setOnClickListener {
            abAnalytics.mainWallet.sendClientEvent(MainWalletAnalytics.EventType.SupportButtonMainScreen)

            // Channels are fetched once and cached in channelsLD. The channelsLD observer in
            // subscribeViewModel then performs the navigation after the fetch.
            if (viewModel.channelsLD.value == null) {
                viewModel.getChannels()
            } else {
                viewModel.channelsLD.value?.let {
                    navigator.goToSupport(it)
                }
            }
        }


        fabScrollUp.setOnClickListener {
            onScrollUpClicked()
        }

        ivFilter.setOnClickListener {
            it.hapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            clickFilter()
        }

        groupCommunication.setOnClickListener {
            communicationClick()
        }

        // The arrows move one logical card in each direction; onPreviewsCardSelected explains the
        // index offset.
        ivSelectPreviewsCard.setOnClickListener {
            it.hapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
            onPreviewsCardSelected()
        }

        ivSelectNextCard.setOnClickListener {
            it.hapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
            onNextCardSelected()
        }

        ivQrCodeContainer.setOnClickListener {
            qrCodeClick()
        }
    }

    private fun communicationClick() {
        abAnalytics.mainWallet.sendClientEvent(MainWalletAnalytics.EventType.CommunicationBell)
        navigator.goToCommunicationsList()
    }

    private fun qrCodeClick() {
        abAnalytics.mainWallet.sendClientEvent(MainWalletAnalytics.EventType.QrCode)
        viewModel.onClick(MoreButtonAction.ScanQRCode)
    }

    /**
     * Opens the filter panel. It marks the statement page as sitting under the filter, locks the
     * swipe transition while the panel is still at alpha 0, collapses the wallet, and after 300 ms
     * fades the quick buttons out and the panel in. When the fade-in ends, the panel starts its
     * own animation for the current item and the current page's hashtags are cleared.
     */
    private fun clickFilter() {
        abAnalytics.mainWallet.sendClientEvent(MainWalletAnalytics.EventType.TransactionFilter)
        getCurrentFragment()?.setDecorationUnderFilter()
        enableScroll(false)
        hideScrollUp()
        transitionToEnd(false)
        // The delay lets the collapse begin before the panel becomes non-transparent; once alpha
        // leaves 0, enableScroll no longer has any effect.
        bindingNullable?.mlWalletContainer?.postDelayed({
            bindingNullable?.llButtonsContainer?.animate()
                ?.alpha(0f)
                ?.setDuration(300)
                ?.start()
            binding.filterFragment.visible()
            binding.filterFragment.animate()
                .alpha(1f)
                .setDuration(300)
                .withEndAction {
                    (getFiltersFragment() as? FiltersFragment)?.let {
                        it.startAnimation(currentAdditionalCard)
                        setHashtags(arrayListOf())
                    }
                }
                .start()
        }, 300L)
    }

    /**
     * An empty list replaces the quick buttons with the open-new-card prompt. Otherwise buttons
     * fill four slots in order. Indexes 3 and above all land in the fourth slot, so with five
     * buttons the fifth is the one left there.
     */
    internal fun initButtons(buttons: List<WalletButton>) {
        if (buttons.isEmpty()) {
            binding.run {
                tvOpenNewCard.visible()
                tvOpenNewCard.clickWithDebounce {
                    viewModel.availableCardsAndAccounts()
                    abAnalytics.walletSettings.sendClientEvent(WalletSettingsAnalytics.EventType.CREATE_NEW_CARD_WALLET)
                }
                clFastButtonContainer.gone()
            }
            return
        }

        binding.tvOpenNewCard.gone()
        binding.clFastButtonContainer.visible()
        buttons.forEachIndexed { index, walletButton ->
            initButton(
                walletButton, when (index) {
                    0 -> binding.firstButton
                    1 -> binding.secondButton
                    2 -> binding.thirdButton
                    else -> binding.fourthButton
                }
            )
        }
    }

    private fun initButton(button: WalletButton, view: ItemBaseSmallButtonBinding) {
        view.ivIcon.setImageResource(button.image)
        view.ivIcon.setBackgroundResource(button.background)
        view.tvSubName.text = button.title
        // For IbanPayments the new label is only updated outside kid mode; in kid mode its
        // visibility stays as it was.
        if (button.action == WalletButtonAction.IbanPayments) {
            if (sharedPrefsProvider.getUserMode() != UserMode.KID) {
                view.ivLable.visibleIfOrGone { button.isNew }
            }
        } else {
            view.ivLable.visibleIfOrGone { button.isNew }
        }

        // Clicks go to the view model together with the analytics facade so the action can be
        // reported there.
        view.cvRootContainer.setOnClickListener {
            viewModel.onClick(
                button.action,
                abAnalytics
            )
        }
    }

    /**
     * Each live card page that implements ChangeBalanceListener receives the refreshed card.
     */
    internal fun setUpdatedBalance(card: Card) {
        (binding.vpCards.adapter as? BasePagerFragmentAdapter)?.fragments
            ?.forEach { (it.get() as? ChangeBalanceListener)?.onBalanceChanged(card) }
    }

    internal fun setUpdatedFundBalance(fund: PersonalFundCard) {
        (binding.vpCards.adapter as? BasePagerFragmentAdapter)?.fragments
            ?.forEach { (it.get() as? ChangeFundBalanceListener)?.onFundBalanceChanged(fund) }
    }

    /**
     * Visibility changes animate, and the purse shortcut also requires the user not to be in kid
     * mode. A shown banner whose height is still 0 grows to the companion advBannerHeight, which
     * stays 0 until initAdvBanner has measured it.
     */
    override fun showSpendingAnalyticAndFilterButton(
        isShowSpendingAnalytic: Boolean,
        isShowFilter: Boolean,
        isShowOpenNewCard: Boolean,
        isShowBanner: Boolean,
    ): Unit = with(binding) {
        ivSpendingAnalytic.visibleIfOrGoneAnimated { isShowSpendingAnalytic }
        ivFilter.visibleIfOrGoneAnimated { isShowFilter }
        llPurseContainer.visibleIfOrGoneAnimated { isShowOpenNewCard && sharedPrefsProvider.getUserMode() != UserMode.KID }

        if (isShowBanner) {
            rvAdvBanner.visible()
            if (binding.rvAdvBanner.height == 0) {
                animateAdvBanner(0, advBannerHeight)
            }
        } else {
            bindingNullable?.rvAdvBanner?.gone()
        }
    }

    /**
     * Called when the bottom is reached or any transition moves, so the consecutive top overscroll
     * count starts again.
     */
    override fun bottomOverscroll() {
        statementOverscrollCounter = 0
    }

    /**
     * Example: with the wallet collapsed and the filters closed, the first top overscroll raises
     * the counter to 1 and does nothing, and the second raises it to 2 and expands the wallet. An
     * open filter panel, or a layout not in its end state, blocks the expansion.
     */
    override fun topOverscroll() {
        statementOverscrollCounter++
        val currentState = binding.mlWalletContainer.currentState
        if (!onFiltersOpened() && currentState == motionEndState && statementOverscrollCounter > 1) {
            transitionToStart(true, false)
        }
    }

    /**
     * Pull-to-refresh in statement pages is allowed only while the wallet is expanded;
     * analyzeCompleteTransaction switches it at the end of each transition.
     */
    private fun updateStatementSwipeRefresh(enable: Boolean) {
        (bindingNullable?.vpStatements?.adapter as? BasePagerFragmentAdapter)?.fragments?.forEach {
            (it.get() as? SwipeRefreshAvailability)?.updateSwipeRefreshAvailability(enable)
        }
    }

    /**
     * Initial values only. initAppBar replaces them with the MotionLayout's real start and end
     * constraint set ids, and it runs from initViews before any transition.
     */
    private var motionEndState = 1
    private var motionStartState = 1

    /**
     * Reaching the collapsed end state also resets the overscroll counter, so expanding again
     * takes two fresh top overscrolls.
     */
    private fun analyzeCompleteTransaction(currentState: Int) {
        if (currentState == motionStartState) updateStatementSwipeRefresh(true)
        if (currentState == motionEndState) {
            bottomOverscroll()
            updateStatementSwipeRefresh(false)
        }
    }

    /**
     * Decides whether the wallet consumes a statement scroll. Example: at position 2 while
     * expanded and scrolling down (dy > 0), the wallet collapses and true is returned. At position
     * 0 or 1 while collapsed with filters closed, true is returned and nothing moves. During a
     * transition, or with position -1, the result is false.
     */
    override fun onStatementsScrolled(position: Int, dy: Int): Boolean {
        if (isTransitionStarted || position == -1) return false
        val currentState = binding.mlWalletContainer.currentState
        return when {
            position > swipeStatementsThreshold && currentState == motionStartState && dy > 0 -> {
                cancelWelcomeMessageAnimation()
                transitionToEnd(false)
                true
            }

            position <= swipeStatementsThreshold && currentState == motionEndState && !onFiltersOpened() -> {
                true
            }

            else -> false
        }
    }

    /**
     * Called from wallet settings. The true fromWalletSettings argument keeps the transition from
     * notifying the activity back.
     */
    override fun setTransition(expand: Boolean) {
        if (expand) {
            transitionToStart(true, true)
        } else {
            transitionToEnd(true)
        }
    }

    override fun goToCard(card: AdditionalCard) {
        viewModel.goToCard(card)
    }

    /**
     * The story marker needs both availability and an existing story; the welcome message is
     * handled after it.
     */
    internal fun toolsLoginLoaded(
        toolsLogin: ToolsLogin,
    ) = with(binding) {
        ivNewStory.visibleIfOrGone {
            toolsLogin.availableStories && toolsLogin.existingStory
        }
        checkWelcomeMessage(toolsLogin)
    }

    /**
     * Shows a login welcome message once per preference flag. The message is first removed from
     * the stored user info. Then NEED_TO_SHOW_WELCOME_MESSAGE, which defaults to true, is read and
     * set to false, and the text slides in from the left over 800 ms and fades out over 600 ms
     * after 4 s.
     */
    private fun checkWelcomeMessage(toolsLogin: ToolsLogin) {
        val message = toolsLogin.welcomeMessage
        if (message.isNullOrBlank()) return

        // Stores user info without the message, so a later emission of the same login data stops
        // at the blank check.
        viewModel.setUserInfo(toolsLogin.copy(welcomeMessage = null))
        val needToShowWelcomeMessage = activity?.let { context ->
            val needToShow =
                context.getPrefs().getBoolean(NEED_TO_SHOW_WELCOME_MESSAGE, true)
            sharedPrefs?.registerOnSharedPreferenceChangeListener { _, key ->
                if (NEED_TO_SHOW_WELCOME_MESSAGE == key) {
                    context.getPrefs().getBoolean(NEED_TO_SHOW_WELCOME_MESSAGE, true)
                }
            }
            return@let needToShow
        }
        // A missing activity yields null here, which orFalse treats as not showing.
        if (needToShowWelcomeMessage.orFalse().not()) return
        activity?.setShared(NEED_TO_SHOW_WELCOME_MESSAGE, false)

        binding.tvWelcomeMessage.setHtmlText(message)
        // Posted so the text has been measured. It starts one full width to the left of its place
        // and slides back to translation 0.
        binding.tvWelcomeMessage.post {
            bindingNullable?.tvWelcomeMessage
                ?.width
                ?.toFloat()
                .orZero()
                .let { width -> bindingNullable?.tvWelcomeMessage?.translationX = -width }
            bindingNullable?.tvWelcomeMessage?.visible()
            bindingNullable?.tvWelcomeMessage?.animate()
                ?.translationX(0f)
                ?.setDuration(800)
                ?.withEndAction {
                    Looper.getMainLooper()?.let { mainLooper ->
                        Handler(mainLooper).postDelayed(
                            {
                                bindingNullable?.tvWelcomeMessage?.goneWithAnimation(600)
                            },
                            4000
                        )
                    }
                }
                ?.start()
        }
    }

    /**
     * Used when a statement scroll collapses the wallet; a quick 100 ms hide replaces any running
     * slide.
     */
    private fun cancelWelcomeMessageAnimation() {
        if (bindingNullable?.tvWelcomeMessage?.isVisible == false) return
        bindingNullable?.tvWelcomeMessage?.animation?.cancel()
        bindingNullable?.tvWelcomeMessage?.goneWithAnimation(100L)
    }


    /**
     * Rebuilds both pagers for new card groups and selects a page. The target comes from
     * updateByIndex, or from goToCard using the intent extras and the current card. When the
     * one-time onboarding type checked here is set, the first card of the partner product from
     * CardFilterUtilsKt is targeted instead. Card pager items are offset by one because of the
     * leading wrap page, so target 2 selects item 3. Target 0, or a -1 miss, selects item 1, the
     * first real card.
     */
    private fun cardsLoaded(cards: List<List<AdditionalCard>>, updateByIndex: Int? = null) {
        // Reset so the page-change subscriber handles the first selection after the rebuild, even
        // if its index equals the old one.
        currentCardPosition = -1

        val targetIndex = if (infoModel?.oneTimeOnboarding == OneTimeOnboardingType.BOLT_MAIN_MENU) {
            val boltCard = CardFilterUtilsKt.getCardsByPartnerProduct(Card.PartnerProduct.bolt_passenger.invoke())
                .firstOrNull()

            goToCard(cards, boltCard)
        } else {
            updateByIndex ?: goToCard(cards, currentCard)
        }

        if (targetIndex > 0) {
            initPager(cards, false)
            binding.vpCards.setCurrentItem(targetIndex + 1, false)
            // Removing the extras makes later reloads pick the page from the current card instead
            // of the intent.
            activity?.intent?.removeExtra("cardhash")
            activity?.intent?.removeExtra("hash_pan_acc")
        } else {
            initPager(cards, true)
            binding.vpCards.setCurrentItem(1, false)
        }

        // The host activity is told only after both pagers are set up.
        changeCardListener.onCardsLoaded()
    }

    /**
     * An empty list leaves both pagers as they were.
     */
    private fun initPager(cards: List<List<AdditionalCard>>, smoothScroll: Boolean) {
        if (cards.isEmpty())
            return

        initCardsViewPager(cards, smoothScroll)
        initStatementsViewPager(cards)
    }

    /**
     * Reads the real constraint set ids and hooks the transition lifecycle. A start sets
     * isTransitionStarted. Every progress change resets the overscroll count and resizes the
     * cards. Completion resizes again, toggles statement pull-to-refresh, clears the flag and
     * gives a haptic tick.
     */
    private fun initAppBar() {
        motionEndState = binding.mlWalletContainer.endState
        motionStartState = binding.mlWalletContainer.startState
        binding.mlWalletContainer.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
            ) {
                isTransitionStarted = true
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float,
            ) {
                bottomOverscroll()
                setScroll()
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                setScroll()
                analyzeCompleteTransaction(currentId)
                isTransitionStarted = false
                binding.mlWalletContainer.hapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float,
            ) {
            }
        })
    }

    // Updates card heights and the card skin corner radius while the wallet collapses or expands
    private fun setScroll() {
        // Progress runs from 0 in the expanded start state to 1 in the collapsed end state. Card
        // pages, the activity and the skin corner radius all follow it; at 0.5 the radius is half
        // of the _18sdp dimension.
        val progress = binding.mlWalletContainer.progress
        (binding.vpCards.adapter as? BasePagerFragmentAdapter)?.fragments?.forEach {
            (it.get() as? ChangeCardHeightListener)?.onChangeCardHeight(progress)
        }
        MainActivity.listener?.walletChangeHeight(progress)
        val radius = context?.resources?.getDimension(R.dimen._18sdp).orZero()
        binding.cvCardSkin.radius = radius * progress
        // At progress 0 the layout is pinned to its start state without blocking input; exceptions
        // from this call are only logged.
        if (progress == 0f) {
            try {
                transitionToStart(false, false)
            } catch (e: Exception) {
                LogUtils.log(e)
            }
        }
    }

    /**
     * Stores the latest info and refreshes what depends on it: quick buttons, the advertise list,
     * the promo banner, onboarding and QR visibility. QR is skipped for OpenNewCard because that
     * page hides the whole settings group.
     */
    internal fun checkInfo(infoModel: InfoModel) {
        this.infoModel = infoModel
        viewModel.getButtons(currentAdditionalCard, infoModel)
        initAtbView(infoModel)
        initAdvBanner(infoModel)
        checkOnboarding()

        currentAdditionalCard?.let {
            if (it !is OpenNewCard) {
                qrCodeVisibilityDependOnInfoResponse()
            }
        }
    }

    /**
     * Onboarding only runs while the fragment is visible, and any exception thrown by it is logged
     * rather than propagated.
     */
    internal fun checkOnboarding() {
        try {
            if (isVisible == false) {
                return
            }
            onboardings.handleOnboarding(
                infoModel,
                currentAdditionalCard
            )
        } catch (e: Exception) {
            LogUtils.log(e)
        }
    }

    /**
     * Builds the looping card pager. With more than one group, the list is wrapped as last, all
     * groups, first: groups A, B, C become pages C, A, B, C, A, so logical index i sits at pager
     * item i + 1. Clearing subscriptionDisposer drops the previous page and filter subscriptions
     * before the new ones are made.
     */
    private fun initCardsViewPager(cards: List<List<AdditionalCard>>, smoothScroll: Boolean) {
        // The first selection uses the caller's smooth setting, and every later one is smooth.
        var smooth = smoothScroll
        subscriptionDisposer.clear()
        subscribeSetFilters()
        val internalCards =
            if (cards.size > 1)
                mutableListOf<List<AdditionalCard>>().apply {
                    add(cards.last())
                    addAll(cards)
                    add(cards.first())
                }
            else cards
        val finalCards =
            initCardPages(
                if (cards.size == 1) cards
                else internalCards
            )
        if (finalCards.size == 1) {
            binding.ivSelectPreviewsCard.gone()
            binding.ivSelectNextCard.gone()
        } else {
            binding.ivSelectPreviewsCard.visible()
            binding.ivSelectNextCard.visible()
        }
        val adapter = BasePagerFragmentAdapter(
            childFragmentManager, lifecycle, finalCards
        )
        binding.vpCards.adapter = adapter
        binding.vpCards.offscreenPageLimit = 1
        // setScroll runs on every scroll event, while the subscriber below handles settled pages
        // by logical index.
        binding.vpCards.addInfinitePageChangeListener {
            setScroll()
        }.subscribe(
            { position ->
                if (position == currentCardPosition && currentCard != null) return@subscribe

                // Repeated reports for the page already handled are skipped once a current card
                // exists; otherwise the new index is recorded before anything else.
                currentCardPosition = position
                MainActivity.listener?.setCardIndex(position)
                setScroll()
                // While the wallet is collapsing or expanding, the statements pager and the
                // current item are not moved, although currentCardPosition has already changed.
                if (isTransitionStarted)
                    return@subscribe
                updateCurrentCard(position, cards)
                binding.vpStatements.setCurrentItem(position, smooth)
                // The first item of the page's group that is not a Card; null means the page holds
                // only Card items.
                val card = cards.getOrNull(position)?.firstOrNull { it !is Card }
                (getFiltersFragment() as? FiltersFragment)?.let { filtersFragment ->
                    if (filtersFragment.isFiltersIncluded && card == null) {
                        // If filters were applied and the new page holds only Card items, the
                        // filter panel reopens at once, without the delayed fade that clickFilter
                        // uses.
                        binding.llButtonsContainer.animate()
                            .alpha(0f)
                            .setDuration(300)
                            .start()
                        enableScroll(false)
                        transitionToEnd(false)
                        binding.filterFragment.alpha = 1f
                        binding.filterFragment.visible()
                        filtersFragment.startAnimation(currentAdditionalCard)
                    }
                }
                // The debounced subject later applies the filters to the matching statement page.
                publishSubjectSetFilters.onNext(position)
                smooth = true
            },
            { LogUtils.log(it) }
        ).let(subscriptionDisposer::add)
        // A single page has no wrap padding; its pages are loaded into the adapter after the next
        // layout pass.
        if (finalCards.size == 1) binding.vpCards.post {
            adapter.itemsLoaded(finalCards)
        }

        initTabs(cards)
    }

    /**
     * Any non-zero alpha counts as open, including a panel that is midway through fading.
     */
    override fun onFiltersOpened() = binding.filterFragment.alpha != 0f

    override fun hideScrollUp() {
        bindingNullable?.fabScrollUp?.gone()
    }

    override fun showScrollUp() {
        bindingNullable?.fabScrollUp?.visible()
    }

    /**
     * Null when no filter fragment is found under its tag.
     */
    override fun getFilterObject(): FiltersModel? =
        (getFiltersFragment() as? FiltersFragment)?.let { fragment ->
            FiltersModel(
                fragment.period,
                fragment.categories,
                fragment.tags,
                fragment.searchableText,
                fragment.filterState,
            )
        }

    /**
     * Logical index i sits at pager item i + 1, so item currentCardPosition is the previous card
     * and item currentCardPosition + 2 is the next. Example with groups A, B, C while on B (index
     * 1): previous moves to item 1 (A), next to item 3 (C). setScroll is posted so card heights
     * update after the move.
     */
    override fun onPreviewsCardSelected() {
        try {
            binding.vpCards.setCurrentItem(currentCardPosition, true)
            binding.vpCards.post { setScroll() }
        } catch (e: Exception) {
            LogUtils.log(e)
        }
    }

    override fun onNextCardSelected() {
        try {
            binding.vpCards.setCurrentItem(currentCardPosition + 2, true) //Из-за смещения
            binding.vpCards.post { setScroll() }
        } catch (e: Exception) {
            LogUtils.log(e)
        }
    }

    override fun updateCurrentCard() {
        updateCurrentCard(currentAdditionalCard, false)
    }

    /**
     * Makes an item current. It stores the item, exposes Card instances through currentCard and
     * CurrentCardInApp, tells the activity and the navigator, reloads quick buttons and the skin,
     * and sets up the header icons for the item's type. firstInit is read before the field
     * changes; after a wallet scroll, onboarding is only checked on that first call.
     */
    override fun updateCurrentCard(additionalCard: AdditionalCard?, afterWalletScroll: Boolean) {
        val card = additionalCard as? Card
        val firstInit = currentAdditionalCard == null

        currentAdditionalCard = additionalCard
        currentCard = card
        CurrentCardInApp.card = card
        card?.let { changeCardListener.onCardChanged(it) }
        navigator.setCard(card)
        viewModel.getButtons(additionalCard, infoModel)

        loadDesign(additionalCard)

        // setSecure is applied to the settings icon on every change, before the type-specific
        // setup.
        binding.ivCardSettings.setSecure()
        when (additionalCard) {
            is Card -> checkCardSettings(additionalCard)
            is EnemyLossesModel -> checkCardSettings(additionalCard)
            is MyCarModel -> checkCardSettings(additionalCard)
            is PersonalFundCard -> {
                checkCardSettings(additionalCard)
                // Reload the fund statement page for the newly selected fund
                val fragToReload =
                    (bindingNullable?.vpStatements?.adapter as? BasePagerFragmentAdapter)?.fragments
                        ?.firstOrNull { tabRef -> tabRef.get() is PersonalFundCardStatementFragment }
                        ?.get() as? PersonalFundCardStatementFragment
                fragToReload?.reloadWithNewFund(additionalCard)
            }

            is OpenNewCard -> {
                settingsGroupGone()
                // Pre-increments the counter so the topOverscroll inside onScrollUpClicked reaches
                // 2 and expands a collapsed wallet right away.
                statementOverscrollCounter++
                onScrollUpClicked()
            }
        }
        if (afterWalletScroll && !firstInit) {
            return
        }
        checkOnboarding()
    }

    private fun initTabs(cards: List<List<AdditionalCard>>) {
        MainActivity.listener?.initTabs(cards)
    }

    /**
     * Statement pages follow the unpadded card order, so logical index i is page i here. User
     * swiping is off and the card pager drives this pager.
     */
    private fun initStatementsViewPager(cards: List<List<AdditionalCard>>) {
        val items = initStatementPages(cards)
        binding.vpStatements.let {
            it.adapter = BasePagerFragmentAdapter(
                childFragmentManager, lifecycle, items
            )
            it.isUserInputEnabled = false
        }
    }

    /**
     * Closes the filter panel in the reverse order of clickFilter. Clearing filters, scrolling up
     * and re-enabling swipes happen only in the end action, once alpha is 0, so that enableScroll
     * takes effect.
     */
    override fun crossClick() {
        getCurrentFragment()?.setDecorationUpperFilter()
        binding.filterFragment.animate()
            .alpha(0f)
            .setDuration(300)
            .withEndAction {
                binding.filterFragment.gone()
                getCurrentFragment()?.clearAllFilters()
                onScrollUpClicked()
                showScrollUp()
                enableScroll(true)
            }
            .start()
        binding.llButtonsContainer.animate()
            .alpha(1f)
            .setDuration(300)
            .start()
    }

    override fun debitOrCreditFilter(state: FiltersFragment.States?) {
        getCurrentFragment()?.debitOrCreditFilter(state)
    }

    override fun setSearchableText(txt: String) {
        getCurrentFragment()?.setSearchableText(txt)
    }

    override fun setHashtags(tags: ArrayList<String>) {
        getCurrentFragment()?.setHashtags(tags)
    }

    override fun setCategories(categories: ArrayList<String>) {
        getCurrentFragment()?.setCategories(categories)
    }

    override fun setData(date: DatePickerModel?) {
        getCurrentFragment()?.setData(date)
    }

    /**
     * The statement page whose checkCurrentFilter accepts the current item's hashPan. It is null
     * when no page does or the binding is gone, and then the forwarded filter calls do nothing.
     */
    private fun getCurrentFragment(): FiltersActionListener? {
        return (bindingNullable?.vpStatements?.adapter as? BasePagerFragmentAdapter)?.fragments?.find {
            (it.get() as? FiltersActionListener)?.checkCurrentFilter(currentAdditionalCard?.hashPan) == true
        }?.get() as? FiltersActionListener
    }

    /**
     * Picks the current item of a page group. The first choice is the item held by the card page
     * at pager item position + 1. Next is the first group member whose hashPan equals the stored
     * attached-in-page value for its type. Last is the group's first member.
     */
    private fun updateCurrentCard(position: Int, cards: List<List<AdditionalCard>>) {
        if (binding.mlWalletContainer.currentState == motionEndState) {
            transitioningToStart = false
        }

        val adapter = (binding.vpCards.adapter as? BasePagerFragmentAdapter)

        val currentCard = (adapter?.getFragment(position + 1) as? BaseKotlinFragment)
            ?.currentCard ?: cards.getOrNull(position)?.firstNotNullOfOrNull { card ->
            val isAttached = getAttachedInPage(card)
            if (isAttached) card else null
        } ?: cards.getOrNull(position)?.firstOrNull()

        updateCurrentCard(currentCard, true)
    }

    /**
     * The stored hashPan compared against depends on the item type: Card, car and fund items each
     * have their own preference.
     */
    private fun getAttachedInPage(additionalCard: AdditionalCard) =
        when (additionalCard) {
            is Card -> sharedPrefsProvider.getAttachedCardInPage()
            is MyCarModel -> sharedPrefsProvider.getAttachedCarCardInPage()
            is PersonalFundCard -> sharedPrefsProvider.getAttachedFundInPage()
            else -> ""
        } == additionalCard.hashPan

    /**
     * Creates one card page per group, chosen by the type of the group's first item. Card, car and
     * fund pages receive the whole group, with Card pages getting it as a list of hashPans. War
     * statistic pages get only the first hashPan. Every page gets the shared card height. A group
     * whose first item matches none of these types gets no page.
     */
    private fun initCardPages(cards: List<List<AdditionalCard>>): MutableList<BasePagerFragmentAdapter.FragmentInfoContainer> {
        val pages = mutableListOf<BasePagerFragmentAdapter.FragmentInfoContainer>()
        cards.forEachIndexed { _, list ->
            when (val card = list.firstOrNull()) {
                is EnemyLossesModel -> {
                    pages.add(
                        BasePagerFragmentAdapter.FragmentInfoContainer(
                            WarStatisticCardFragmentNew::class.java,
                            Bundle().apply {
                                putString("CARD_HASH_PAN", card.hashPan)
                                putInt("CARD_HEIGHT", getCardsHeight())
                            }
                        )
                    )
                }

                is MyCarModel -> {
                    pages.add(
                        BasePagerFragmentAdapter.FragmentInfoContainer(
                            MyCarCardFragmentNew::class.java,
                            bundleOf("MY_CARS" to list, "CARD_HEIGHT" to getCardsHeight())
                        )
                    )
                }

                is Card -> {
                    pages.add(
                        BasePagerFragmentAdapter.FragmentInfoContainer(
                            CardFragmentNew::class.java, Bundle().apply {
                                putStringArrayList(
                                    "CARD_HASH_PAN",
                                    arrayListOf<String>().apply {
                                        list.forEach { add(it.hashPan) }
                                    }
                                )
                                putInt("CARD_HEIGHT", getCardsHeight())
                            }
                        )
                    )
                }

                is OpenNewCard -> {
                    pages.add(
                        BasePagerFragmentAdapter.FragmentInfoContainer(
                            OpenNewCardFragment::class.java, Bundle().apply {
                                putInt("CARD_HEIGHT", getCardsHeight())
                            }
                        )
                    )
                }

                is PersonalFundCard -> {
                    pages.add(
                        BasePagerFragmentAdapter.FragmentInfoContainer(
                            PersonalFundCardFragment::class.java,
                            bundleOf("MY_FUNDS" to list, "CARD_HEIGHT" to getCardsHeight())
                        )
                    )
                }
            }
        }
        return pages
    }

    /**
     * Measured once and cached. A height of 100 px or less, such as 0 before layout, is replaced
     * by the _208sdp dimension. Example: a pager laid out at 640 px caches 640, while one still at
     * 0 caches the dimension.
     */
    private fun getCardsHeight(): Int {
        if (vpCardsHeight == -1) {
            vpCardsHeight = binding.vpCards.height.let {
                if (it <= 100) {
                    context?.resources?.getDimensionPixelSize(R.dimen._208sdp)
                        .orZero()
                } else {
                    it
                }
            }
        }
        return vpCardsHeight
    }

    /**
     * Builds a statement page for each group, in the same order and by the same first-item rule as
     * initCardPages. Fund statements are keyed by the fund's pan, and open-new-card statements
     * take no arguments.
     */
    private fun initStatementPages(cards: List<List<AdditionalCard>>): MutableList<BasePagerFragmentAdapter.FragmentInfoContainer> {
        val pages = mutableListOf<BasePagerFragmentAdapter.FragmentInfoContainer>()
        for (list in cards) {
            when (val card = list.firstOrNull()) {
                is EnemyLossesModel -> {
                    pages.add(
                        BasePagerFragmentAdapter.FragmentInfoContainer(
                            WarStatisticStatementsFragment::class.java,
                            Bundle().apply {
                                putString("CARD_HASH_PAN", card.hashPan)
                            }
                        )
                    )
                }

                is MyCarModel -> {
                    pages.add(
                        BasePagerFragmentAdapter.FragmentInfoContainer(
                            MyCarStatementFragment::class.java,
                            Bundle().apply {
                                putStringArrayList(
                                    "CARD_HASH_PAN",
                                    arrayListOf<String>().apply {
                                        list.forEach { add(it.hashPan) }
                                    }
                                )
                            }
                        )
                    )
                }

                is Card -> {
                    pages.add(
                        BasePagerFragmentAdapter.FragmentInfoContainer(
                            StatementsFragment::class.java,
                            Bundle().apply {
                                putStringArrayList(
                                    "CARD_HASH_PAN",
                                    arrayListOf<String>().apply {
                                        list.forEach { add(it.hashPan) }
                                    }
                                )
                            }
                        )
                    )
                }

                is OpenNewCard -> {
                    pages.add(
                        BasePagerFragmentAdapter.FragmentInfoContainer(
                            OpenNewCardStatementsFragment::class.java, Bundle()
                        )
                    )
                }

                is PersonalFundCard -> {
                    pages.add(
                        BasePagerFragmentAdapter.FragmentInfoContainer(
                            PersonalFundCardStatementFragment::class.java,
                            bundleOf("personal_fund_pan" to card.pan)
                        )
                    )
                }

                else -> Unit
            }
        }
        return pages
    }

    /**
     * Picks the page to show: the intent's cardhash extra, then hash_pan_acc, then the current
     * card's hashPan, else 0. The first source with a non-null hash decides the result, even when
     * its index is -1.
     */
    private fun goToCard(cards: List<List<AdditionalCard>>, currentCard: Card?): Int {
        getCardIndex(cards, activity?.intent?.getStringExtra("cardhash"))
            ?.let { return it }
        getCardIndex(cards, activity?.intent?.getStringExtra("hash_pan_acc"))
            ?.let { return it }
        return getCardIndex(cards, currentCard?.hashPan).orZero()
    }

    /**
     * Index of the first group containing an item whose hashPan or hashPanAcc equals the given
     * hash. The result is -1 when no group matches and null when the hash is null.
     */
    private fun getCardIndex(cards: List<List<AdditionalCard>>, hashPan: String?) =
        when {
            hashPan != null -> {
                cards.indexOfFirst { list ->
                    list.find { it.hashPan == hashPan || it.hashPanAcc == hashPan } != null
                }
            }

            else -> null
        }

    /**
     * Shows the info's advertise item in its own single-item list, or hides the list when there is
     * none. A click on an item with a link opens it. Before that, unless canHideInCurrentSession
     * is false, the advertise is removed from the stored info and the list hidden. Swipe-to-delete
     * is attached only when canClosed is true.
     */
    private fun initAtbView(infoModel: InfoModel) {
        val advertise = infoModel.advertise
        advertise?.let { advertiseModel ->
            binding.advertise.visible()

            binding.advertise.adapter = BaseViewBindingAdapter().apply {
                val holder = FastAccessHolders.AdvertizeNewViewHolder {
                    advertiseModel.link?.let { link ->
                        if (advertiseModel.params?.canHideInCurrentSession.orTrue()) {
                            // orTrue above makes a missing flag count as hideable.
                            viewModel.updateInfo(
                                infoModel.copy(advertise = null)
                            )
                            binding.advertise.gone()
                        }
                        abAnalytics.advertiseAnalytics.sendClientEvent(
                            advertiseModel.params?.bannerId ?: ""
                        )
                        requireActivity().openLink(link)
                    }
                }
                // Same view type registration as initButtonsAdapter: the type number is the
                // current size of entities.
                val type = entities.size
                if (!entities.containsKey(AdvertiseModel::class.java)) {
                    entities[AdvertiseModel::class.java] = type
                }
                itemsTyped[type] = BaseAdapterItemModel(R.layout.advertize_new, holder)
                itemTypes.add(type)
                itemsLoaded(listOf(advertiseModel))
            }
            binding.advertise.visibility = View.VISIBLE

            advertise.params?.canClosed?.takeIf { it }?.let {
                val callback = SwipeToDeleteCallback(
                    { _ ->
                        viewModel.updateInfo(infoModel.copy(advertise = null))
                        binding.advertise.gone()
                        // The removal is reported with the advertise reference and link.
                        viewModel.sendBannerRemoved(advertise.ref, advertise.link)
                    },
                    getString(R.string.delete),
                    listOf(FastAccessHolders.AdvertizeViewHolder::class),
                    textSize = resources.getDimensionPixelOffset(R.dimen._12sdp)
                        .toFloat(),
                )
                ItemTouchHelper(callback).attachToRecyclerView(binding.advertise)
            }
        }
        if (advertise == null) {
            binding.advertise.gone()
        }
    }

    /**
     * Shows the promo banner in rvAdvBanner when the info marks it for the main screen. The
     * promotion plate label appears instead when a banner exists, is not for the main screen and
     * has a name. The first time, the image is loaded into the hidden fakeAdvBanner view to learn
     * its height, which is cached in the companion and animated to. Later calls apply the cached
     * height directly.
     */
    private fun initAdvBanner(infoModel: InfoModel) {
        val advBanner = infoModel.advBanner

        bindingNullable?.tvPromotionPlateName?.visibleIfOrGone {
            advBanner != null && !advBanner.mainScreenAviability && advBanner.promotionPlateName.isNotEmpty()
        }

        bindingNullable?.tvPromotionPlateName?.text = advBanner?.promotionPlateName

        // Hidden first, and shown again below only when the current item is a Card.
        bindingNullable?.rvAdvBanner?.gone()
        if (advBanner == null || !advBanner.mainScreenAviability) return

        if (advBannerHeight == 0) {
            bindingNullable?.fakeAdvBanner?.ivBanner?.loadImage(advBanner.imgSmall, 0) {
                // Waits 500 ms after the image loads so the measured height is final before it is
                // cached.
                bindingNullable?.fakeAdvBanner?.ivBanner?.postDelayed({
                    advBannerHeight = bindingNullable?.fakeAdvBanner?.ivBanner?.height.orZero()
                    animateAdvBanner(0, advBannerHeight)
                    bindingNullable?.fakeAdvBanner?.ivBanner?.gone()
                }, 500)
            }
        } else {
            bindingNullable?.fakeAdvBanner?.ivBanner?.gone()
            updateAdvBanner(advBannerHeight)
        }

        bindingNullable?.rvAdvBanner?.adapter = buttonsAdapter
        bindingNullable?.rvAdvBanner?.visibleIfOrGone { currentAdditionalCard is Card }

        buttonsAdapter.itemsLoaded(listOf(advBanner))

        // Swiping offers read and hide; only hide has an action, which calls hideAdvBanner.
        val swipeCallback = SwipeToDeleteOrEditItemHelper(
            requireContext(),
            R.string.read,
            R.string.hide_adv_bunner,
            {},
            { hideAdvBanner(infoModel) },
            AdvBannerViewHolder::class,
            AdvBannerSwipeCallback()
        )
        ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.rvAdvBanner)
    }

    private fun updateAdvBanner(newHeight: Int) {
        bindingNullable?.rvAdvBanner?.layoutParams?.height = newHeight
        bindingNullable?.rvAdvBanner?.requestLayout()
    }

    /**
     * Grows or shrinks the banner over 500 ms with ease-in-out. A call made while an animation
     * runs is ignored; the field is cleared in onAnimationEnd.
     */
    private fun animateAdvBanner(oldHeight: Int, newHeight: Int) {
        if (advBannerValueAnimator != null) return

        advBannerValueAnimator = ValueAnimator.ofInt(oldHeight, newHeight).setDuration(500).apply {
            addUpdateListener {
                updateAdvBanner(it.animatedValue as Int)
            }
        }
        AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    advBannerValueAnimator = null
                }
            })
            play(advBannerValueAnimator)
        }.start()
    }

    /**
     * The click is counted even when plateId is blank. Only a non-blank plate fetches its
     * communication, in the current day or night theme.
     */
    internal fun onClick(advBanner: AdvBanner) {
        abAnalytics.mainWallet.sendClientEvent(MainWalletAnalytics.EventType.PromoClick)
        if (advBanner.plateId.isBlank()) return

        viewModel.getCommunication(
            advBanner.plateId,
            (if (isNightMode) ThemeClientSettingType.DARK else ThemeClientSettingType.LIGHT).invoke()
        )
    }

    /**
     * Shrinks the banner and forgets the cached height. After the 500 ms animation, it marks the
     * banner as not for the main screen in the stored info, so later info emissions keep it
     * hidden.
     */
    private fun hideAdvBanner(infoModel: InfoModel) {
        abAnalytics.mainWallet.sendClientEvent(MainWalletAnalytics.EventType.PromoDelete)
        animateAdvBanner(advBannerHeight, 0)
        advBannerHeight = 0
        binding.rvAdvBanner.postDelayed({
            infoModel.advBanner?.apply { mainScreenAviability = false }
            viewModel.updateInfo(infoModel)
            viewModel.hideAdvBanner()
        }, 500)
    }

    /**
     * The stored value holds the title first and the message last; it is cleared after showing so
     * the message appears once.
     */
    private fun checkMessageToShow() {
        sharedPrefsProvider.getShowMessage()
            ?.let {
                val title = it.first()
                val msg = it.last()
                InAppFragmentDialog.showSuccess(msg, title, requireActivity())
                sharedPrefsProvider.setShowMessage(null)
            }
    }

    /**
     * A design with a tone enlarges the skin to 1.26 scale and loads the tone layer. Without a
     * tone, the skin returns to normal scale and the tone image is cleared. A null card loads no
     * skin.
     */
    private fun loadDesign(card: AdditionalCard?) {
        card?.design?.let { it.loadSkin(bindingNullable?.ivCardSkin, null) }
        if (card?.design?.tone.isNullOrBlank()) {
            bindingNullable?.ivCardSkin?.scaleY = 1f
            bindingNullable?.ivCardSkin?.scaleX = 1f
            bindingNullable?.ivCardTone?.setImageResource(0)
        } else {
            bindingNullable?.ivCardSkin?.scaleY = 1.26f
            bindingNullable?.ivCardSkin?.scaleX = 1.26f
            card?.design?.loadTone(bindingNullable?.ivCardTone, null)
        }
    }

    private fun settingsGroupGone() {
        binding.run {
            ivQrCode.gone()
            verticalDivider2.gone()
            ivCardSettings.gone()
        }
    }

    /**
     * Card settings show only when showOptions allows it and the product is not IFOP. QR
     * visibility is set last because its divider depends on whether the settings icon ended up
     * visible.
     */
    private fun checkCardSettings(card: Card?) {
        val showOptions = card?.showOptions
        if (card != null && showOptions != null && showOptions.showCardSettings && card.product != "IFOP") {
            binding.ivCardSettings.visible()
            binding.ivCardSettings.clickWithDebounce {
                binding.ivCardSettings.hapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                navigator.goToCardSettings(card)
            }
        } else {
            binding.verticalDivider2.gone()
            binding.ivCardSettings.gone()
        }
        qrCodeVisibilityDependOnInfoResponse()
    }

    /**
     * The divider between the QR and settings icons appears only when both are visible.
     */
    private fun qrCodeVisibilityDependOnInfoResponse() {
        if (infoModel?.menus?.qrCode == true) {
            binding.ivQrCode.visible()
            binding.verticalDivider2.visibleIfOrGone { binding.ivCardSettings.isVisible }
        } else {
            binding.ivQrCode.gone()
            binding.verticalDivider2.gone()
        }
    }

    /**
     * War statistic settings open with a screenshot of the activity's root view, taken at click
     * time.
     */
    private fun checkCardSettings(card: EnemyLossesModel) {
        binding.ivCardSettings.visible()
        binding.ivCardSettings.clickWithDebounce {
            binding.ivCardSettings.hapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            abAnalytics.cardSettings.sendEvent(
                CardSettingsAnalytics.Action.CardSettings,
                "Втрати ворога"
            )
            val screenShot = activity?.window?.decorView?.rootView?.let { rootView ->
                TakeScreenshotCallable.Factory().create(rootView).call()
            }
            navigator.goToCardSettings(screenShot, card)
        }
        qrCodeVisibilityDependOnInfoResponse()
    }

    private fun checkCardSettings(card: MyCarModel) {
        binding.ivCardSettings.visible()
        binding.ivCardSettings.clickWithDebounce {
            binding.ivCardSettings.hapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            abAnalytics.cardSettings.sendEvent(
                CardSettingsAnalytics.Action.CardSettings,
                "myAuto ${card.carNumber}"
            )
            // Car settings also receive the logical page index.
            navigator.goToCardSettings(card, currentCardPosition)
        }
        qrCodeVisibilityDependOnInfoResponse()
    }

    private fun checkCardSettings(fund: PersonalFundCard) {
        binding.ivCardSettings.visible()
        binding.ivCardSettings.clickWithDebounce {
            binding.ivCardSettings.hapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            abAnalytics.cardSettings.sendEvent(
                CardSettingsAnalytics.Action.CardSettings,
                "Збір"
            )
            navigator.goToCardSettings(fund)
        }
        qrCodeVisibilityDependOnInfoResponse()
    }

    /**
     * Ensures a query separator: abc becomes abc?, and a URL that already contains ? is unchanged.
     */
    private fun formatDeeplink(url: String) =
        if (url.contains("?")) url else "$url?"

    companion object {
        /**
         * Kept in the companion so the measured banner height outlives fragment instances; 0 means
         * not measured yet or hidden.
         */
        private var advBannerHeight = 0

        const val NEED_TO_SHOW_WELCOME_MESSAGE = "NEED_TO_SHOW_WELCOME_MESSAGE"
    }

    /**
     * Shows why a card is blocked. When flErrDescription is set, the description is fetched by
     * error code and arrives through errorDescriptionModelLiveData. Otherwise the model built from
     * the card's own status is used, with each button's lowercased link mapped to a
     * CardErrorDescriptionAdditionalButtonLink.
     */
    override fun onDescriptionStatusClick(additionalCard: Card) {
        abAnalytics.mainWallet.sendClientEvent(MainWalletAnalytics.EventType.CardBlockAlert)
        val descriptionStatus = additionalCard.descriptionStatus ?: return

        val cardDescriptionModel = CardErrorDescriptionModel(
            body = descriptionStatus.body ?: "",
            buttons = CardErrorDescriptionButtonsModel(
                descriptionStatus.buttons?.map {
                    CardErrorDescriptionAdditionalButtonModel(
                        0,
                        CardErrorDescriptionAdditionalButtonLink
                            .getByLink(it.link?.lowercase()),
                        it.name.orEmpty(),
                        null
                    )
                }.orEmpty(),
                emptyList()
            ),
            header = descriptionStatus.header.orEmpty(),
            videocall = null,
            liveSelfie = null
        )

        if (descriptionStatus.flErrDescription) {
            viewModel.getErrorDescription(
                descriptionStatus.errorCode ?: "",
                additionalCard
            )
        } else {
            navigator.goToCardBlocked(
                additionalCard,
                cardDescriptionModel
            )
        }
    }

    private fun getFiltersFragment(): Fragment? =
        childFragmentManager.findFragmentByTag(FiltersFragment::class.java.name)

    /**
     * Collapses the wallet. isTransitionStarted is raised at once and cleared after
     * Consts.MIDDLE_DEBOUNCE ms, whether or not the transition listener has finished. Calls that
     * do not come from wallet settings tell the activity.
     */
    private fun transitionToEnd(fromWalletSettings: Boolean) {
        isTransitionStarted = true
        if (!fromWalletSettings) {
            MainActivity.listener?.setWalletSettingTransition(false)
        }
        bindingNullable?.mlWalletContainer?.transitionToEnd()
        bindingNullable?.mlWalletContainer?.postDelayed(
            {
                isTransitionStarted = false
            }, Consts.MIDDLE_DEBOUNCE.toLong()
        )
    }

    /**
     * Expands the wallet, and the caller chooses whether input stays blocked until the debounce
     * clears the flag. setScroll passes false so that pinning at progress 0 does not block
     * scrolling.
     */
    private fun transitionToStart(isTransitionStarted: Boolean, fromWalletSettings: Boolean) {
        this.isTransitionStarted = isTransitionStarted
        if (!fromWalletSettings) {
            MainActivity.listener?.setWalletSettingTransition(true)
        }
        bindingNullable?.mlWalletContainer?.transitionToStart()
        bindingNullable?.mlWalletContainer?.postDelayed(
            {
                this.isTransitionStarted = false
            }, Consts.MIDDLE_DEBOUNCE.toLong()
        )
    }

    /**
     * Page changes less than 300 ms apart collapse into one. Only the last one applies the current
     * filter model to the matching statement page, on the main thread. The page's decoration
     * follows whether the filter panel is hidden.
     */
    private fun subscribeSetFilters() {
        publishSubjectSetFilters = PublishSubject.create()

        publishSubjectSetFilters
            .debounce(300, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val currentFragment = getCurrentFragment()
                currentFragment?.setFilters(getFilterObject())
                if (binding.filterFragment.alpha == 0.0f) {
                    currentFragment?.setDecorationUpperFilter()
                } else {
                    currentFragment?.setDecorationUnderFilter()
                }
            }
            .let(subscriptionDisposer::add)
    }

    /**
     * The count text is set even when it will be hidden. A non-null, non-zero count plays the bell
     * animation and shows the badge. Null or 0 stops the animation, rewinds it to the first frame
     * and hides the badge.
     */
    internal fun setCommunicationCounter(communication: CommunicationCounter?) {
        binding.tvCommissionCount.text = communication?.count?.toString()

        if (communication?.count != null && communication.count != 0L) {
            binding.ivCommunication.run {
                playAnimation()
                binding.tvCommissionCount.visible()
            }
        } else {
            binding.ivCommunication.run {
                cancelAnimation()
                progress = 0f
                binding.tvCommissionCount.gone()
            }
        }
    }

    /**
     * Top status bar inset of the window, counted even when the bar is hidden. When that is 0 but
     * the visible frame starts below the top, 1 is returned, so initViews still sets the
     * collapsing status bar height to 1 px.
     */
    private fun checkSystemArea(): Int {
        var systemArea = 0
        val view: View =
            activity?.window?.decorView?.findViewById<View>(android.R.id.content) ?: binding.root
        val systemWindowInsetTop =
            ViewCompat.getRootWindowInsets(view)
                ?.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars())
                ?.top.orZero()
        systemArea = systemWindowInsetTop

        if (systemArea == 0) {
            val rectangle = Rect()
            view.getWindowVisibleDisplayFrame(rectangle)
            if (rectangle.top > 0) {
                systemArea = 1
            }
        }

        return systemArea
    }

    /**
     * Left empty; view state changes need no handling in this fragment.
     */
    override fun setCardViewState(viewState: ViewState, cardCount: Int, position: Int) {
    }

    /**
     * Left empty; motion enabling is handled by enableScroll instead.
     */
    override fun setEnabledMotion(isEnable: Boolean) {
    }

    /**
     * The values passed to setCardViewState, which this fragment ignores.
     */
    enum class ViewState {
        EXPAND,
        DEFAULT,
        SELECT_CARD
    }
}
