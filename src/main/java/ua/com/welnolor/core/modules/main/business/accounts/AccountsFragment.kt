/*
 * Shows a business owner's accounts, action buttons and Compose banners, and turns view model
 * events into navigation. subscribeViewModel binds the view model's LiveData streams to the two
 * adapters, the navigator and the loader, while clicks reach the view model through method
 * references handed to the view holders. initViews adds a scroll listener that drives the toolbar
 * shadow, and onDestroyView removes it. Each loaded banner image calls showOnboarding, which
 * spotlights the pay-parts partner button at most once per fragment instance and not again once
 * the shared preference is set to false.
 */
package ua.com.welnolor.core.modules.main.business.accounts

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.domain.business.accounts.model.AccountStatement
import com.example.domain.business.currencyExchange.model.CurrencyExchangeModel
import com.example.domain.cardList.model.Card
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.CurrentCardInApp
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.base.itemdecorator.BaseItemDecorator
import ua.com.welnolor.core.modules.base.itemdecorator.TypeSpace
import ua.com.welnolor.core.modules.base.lifecycle.lazyWithLifecycle
import ua.com.welnolor.core.modules.main.business.accounts.adapter.AccountsHolder
import ua.com.welnolor.core.modules.main.business.accounts.compose.BusinessBanners
import ua.com.welnolor.core.modules.main.business.accounts.dialog.AccountPayPartsButtonSpotlightDialog
import ua.com.welnolor.core.modules.main.business.accounts.model.AccountAction
import ua.com.welnolor.core.modules.main.business.accounts.model.AccountButton
import ua.com.welnolor.core.utils.analytics.models.FopAnalytics
import ua.com.welnolor.databinding.FragmentFopAccountsBinding
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getScreenLocation
import ua.com.welnolor.utils.extensions.handleLink
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.getPrefs
import ua.com.welnolor.utils.sharedPrefs
import ua.com.welnolor.utils.setShared
import ua.com.welnolor.views.motion.ToolbarInfo

class AccountsFragment :
        BaseViewBindingFragment<FragmentFopAccountsBinding>() {

    /**
     * Set before the layout listener is added, so later banner image loads do not stack more
     * listeners or dialogs.
     */
    private var startOnboardingDialog = false

    /**
     * Kept so onDestroyView can remove the same listener instance it added.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    override val layoutRes = R.layout.fragment_fop_accounts
    override val rvButtonsRes: Int? = R.id.rvButtons
    override val toolbarViewRes: Int? = R.id.toolbarView

    /**
     * The fragment arguments become the view model's constructor parameter, so the fragment must
     * be created with arguments or requireArguments throws.
     */
    override val viewModel: FopAccountsViewModel by viewModel { parametersOf(requireArguments()) }
    override val navigator: FopAccountsNavigator = getKoinScope().get()

    private val adapter: BaseViewBindingAdapter by lazyWithLifecycle {
        BaseViewBindingAdapter().apply {
            val holder = AccountsHolder.AccountHolder(viewModel::accountClicked, ::copyAccount)
            // each entity class gets its own view type, registered once
            val type = entities.size
            if (!entities.containsKey(AccountStatement.Account::class.java)) {
                entities[AccountStatement.Account::class.java] = type
            }
            itemsTyped[type] = BaseAdapterItemModel(R.layout.item_fop_account, holder)
            itemTypes.add(type)
        }
    }

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        return super.initButtonsAdapter().apply {
            val holder = ButtonViewHolders.BaseButtonDataViewHolder(viewModel::onButtonClick)
            // The base adapter may already hold entity classes, so AccountButton takes the index
            // after them; with two registered it gets type 2.
            val type = entities.size
            if (!entities.containsKey(AccountButton::class.java)) {
                entities[AccountButton::class.java] = type
            }
            itemsTyped[type] = BaseAdapterItemModel(R.layout.item_base_button, holder)
            itemTypes.add(type)
        }
    }

    override fun initToolbar(): ToolbarInfo = ToolbarInfo(
        title = title,
        onStartClick = ::customOnBackPressed
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View =
        super.onCreateView(inflater, container).apply {
            findViewById<ComposeView>(R.id.banners).setContent {
                // collectAsStateWithLifecycle collects banners only while the view's lifecycle is
                // at least started.
                BusinessBanners(
                    banners = viewModel.bannersFlow.collectAsStateWithLifecycle().value,
                    imageLoaded = ::showOnboarding,
                    bannerClick = { url, event ->
                    abAnalytics.fop.sendClientEvent(FopAnalytics.EventType.BackendEvent(event), "fop_events")
                    requireActivity().handleLink(url = url,addToStack = true)
                })
            }
        }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.accountsLiveData, adapter::itemsLoaded)
        bindDataTo(viewModel.buttonsLiveData, buttonsAdapter::itemsLoaded)

        // to currency exchange
        bindDataTo(viewModel.currencyLiveData, ::handleCurrencyInfoResult)

        // to partner program
        bindDataTo(viewModel.referralInfoLiveData, navigator::goToReferral)

        // to inquiry
        bindDataTo(viewModel.documentsButtonsLiveData, navigator::goToInquiry)

        bindDataTo(viewModel.goToAccountantManagementLiveData) {
            navigator.goToAccountantManagement()
        }

        bindDataTo(viewModel.goToAccountStatementLiveData, navigator::goStatements)

        bindDataTo(viewModel.openLinkLiveData, requireActivity()::openLink)

        bindDataTo(viewModel.goToAcceptPaymentMerchantsLiveData, navigator::goToAcceptPaymentMerchants)

        bindDataTo(viewModel.acquiringShopsLiveData) {
            navigator.goToAcquiringShops()
        }

        // bindingNullable is used because a loader update can arrive when the fragment has no view
        // binding.
        bindDataTo(viewModel.loaderLiveData) {
            bindingNullable?.loader?.root?.visibleIfOrGone { it }
        }
    }

    override fun initViews() {
        super.initViews()
        // Both lists sit inside the outer scroll view, so their own nested scrolling is turned off
        // and the outer view scrolls as one page.
        binding.rvButtons.isNestedScrollingEnabled = false
        binding.rvAccounts.isNestedScrollingEnabled = false


        binding.rvAccounts.addItemDecoration(
            BaseItemDecorator(
                TypeSpace.Vertical(
                    space = requireContext().resources.getDimensionPixelSize(R.dimen._8sdp)
                )
            )
        )

        val listener = ViewTreeObserver.OnScrollChangedListener {
            // The view check skips shadow updates once the fragment has no view.
            view?.let { binding.toolbarView.visibilityShadow(binding.scroll.scrollY) }
        }
        scrollChangedListener = listener
        // The toolbar shadow follows scrollY of the outer scroll view rather than either list.
        binding.scroll.viewTreeObserver?.addOnScrollChangedListener(listener)
        binding.rvAccounts.attachAdapter(adapter)
    }

    override fun onDestroyView() {
        // A ViewTreeObserver that is no longer alive throws on removal, so the listener is removed
        // only when the observer is still alive.
        scrollChangedListener?.let { listener ->
            bindingNullable?.scroll?.viewTreeObserver?.takeIf { it.isAlive }
                ?.removeOnScrollChangedListener(listener)
        }
        // Cleared before super so a later view does not try to remove a listener from an old
        // observer.
        scrollChangedListener = null
        super.onDestroyView()
    }

    override fun customOnBackPressed(): Boolean {
        // Back finishes the whole host activity instead of popping this fragment, and returning
        // true marks the press as handled.
        activity?.finish()
        return true
    }

    private fun showOnboarding() {
        val context: Context = requireActivity()
        // A missing preference counts as not yet shown, so a fresh install shows the spotlight.
        val shouldShow = context.getPrefs().getBoolean(PAY_PARTS_PARTNER_BTN, true)
        sharedPrefs?.registerOnSharedPreferenceChangeListener { _, key ->
            if (key == PAY_PARTS_PARTNER_BTN) {
                context.getPrefs().getBoolean(PAY_PARTS_PARTNER_BTN, true)
            }
        }
        if (shouldShow && !startOnboardingDialog) {
            startOnboardingDialog = true
            with(binding.rvButtons) {
                viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Global layout fires many times, so the listener waits until the buttons
                        // list has a real size and then removes itself to run once.
                        if (measuredWidth > 0 && measuredHeight > 0) {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            // Scrolling to the bottom first brings the buttons list into view
                            // before its screen coordinates are read.
                            binding.scroll.fullScroll(View.FOCUS_DOWN)
                            // When the button view is not found the listener is already gone and
                            // the preference stays true, so the spotlight is tried again on a
                            // later fragment instance.
                            val button = btn.first ?: return
                            val location = button.getScreenLocation()
                            // The preference is cleared before the dialog is shown, so the
                            // spotlight is not offered again even if the dialog is dismissed at
                            // once.
                            requireActivity().setShared(PAY_PARTS_PARTNER_BTN, false)
                            AccountPayPartsButtonSpotlightDialog.create(
                                coordinates = location,
                                spotlightView = button
                            ).show(childFragmentManager, "AccountPayPartsButtonSpotlightDialog")
                        }
                    }
                })
            }
        }
    }

    private val btn: Pair<View?, Int>
        get() = buttonsAdapter.items.indexOfFirst { it is AccountButton && it.action == AccountAction.PayPartsPartner }.let {
            bindingNullable?.rvButtons?.layoutManager?.getChildAt(it) to it
        }

    private fun copyAccount(account: AccountStatement.Account) {
        (activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.run {
            // Only the account requisites are copied, under the COPY_ACCOUNT_KEY label.
            val clip = ClipData.newPlainText(COPY_ACCOUNT_KEY, account.requisites)
            setPrimaryClip(clip)
            activity?.let {
                InAppFragmentDialog.showSuccess(CoreManager.getString(R.string.copy_text), "", it)
            }
        }
    }

    private fun handleCurrencyInfoResult(result: CurrencyExchangeModel) {
        // Order matters: a disallowed exchange shows its header and body first, and a missing
        // active currency account is checked only when exchange is allowed.
        when {
            !result.currencyExchangeIsAllowed -> {
                navigator.goToInfo(
                        result.message.header,
                        result.message.body
                )
            }
            !result.activeCurrencyAccount -> navigator.goToCurrencyExchangeError(result)
            else -> navigator.goToCurrencyExchange(result)
        }
    }

    private val title: String
        get() = getString(R.string.btn_business_service).replace("\n", " ").split(" ").run {
            if (size == 1) this[0] else "${this[0]} ${this[1].lowercase()}"
        }

    companion object {
        private const val COPY_ACCOUNT_KEY = "account"
        private const val PAY_PARTS_PARTNER_BTN = "PAY_PARTS_PARTNER_BTN"

        val msbCard: Card?
            get() = CurrentCardInApp.card.let {
                if (it?.cardTypeMsb == "blue_card_fop") {
                    it
                } else {
                    CardFilterUtilsKt.getAllCards().firstOrNull { card ->
                        card.cardTypeMsb == "blue_card_fop"
                    }
                }
            }
    }
}
