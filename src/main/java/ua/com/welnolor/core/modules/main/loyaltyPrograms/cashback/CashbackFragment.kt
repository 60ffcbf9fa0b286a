/*
 * Shows the cashback screen: a main ViewPager whose pages are kept in step with a header
 * ViewPager, a header area with amounts and rating text, a payout control, and a Compose bottom
 * button that submits chosen categories. The cashback model is stored in the fragment arguments.
 * getCashback reads it on every call, and cashbackLoaded replaces it and pushes it to the child
 * pages. The view model delivers pages, ranking and navigation events through LiveData bound in
 * subscribeViewModel, and initViews asks it to build the pages. Selecting a page calls setHeader,
 * which records currentPosition and rewrites the header for that page. Child pages call the
 * listener methods, which fill items for the bottom button.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback

import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.example.domain.loyaltyPrograms.model.CashBackInfoModel
import com.google.accompanist.themeadapter.material.MdcTheme
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.get
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.LoyaltyProgramsFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.model.CashbackCategoriesItemModel
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.pages.UpdatePageListener
import ua.com.welnolor.core.utils.analytics.models.CashbackAnalytics.EventType as CashbackEventType
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentCashbackBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.base.BasePagerFragmentAdapter
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.views.motion.ToolbarInfo

/**
 * Child pages reach this fragment through CashbackSelectCategoryListener to jump to the first
 * page, report category selections and show or hide the bottom button.
 */
class CashbackFragment : BaseViewBindingFragment<FragmentCashbackBinding>(), CashbackSelectCategoryListener {
    override val layoutRes: Int = R.layout.fragment_cashback
    override val viewModel: CashbackViewModel = get()
    override val navigator: CashbackNavigator = get()

    private lateinit var tabLayoutMediator: TabLayoutMediator
    override val toolbarViewRes: Int? = R.id.toolBarView

    /**
     * The analytics event depends on currentPosition, which stays -1 until a page is selected.
     * Until then no event is sent, but back and info still run.
     */
    override fun initToolbar() = ToolbarInfo(
        title = getString(R.string.lp_cashback_title),
        onStartClick = {
            when(currentPosition) {
                FIRST_POSITION -> CashbackEventType.BACK_1
                SECOND_POSITION -> CashbackEventType.BACK_2
                THIRD_POSITION -> CashbackEventType.BACK_3
                else -> null
            }?.also { abAnalytics.cashback.sendClientEvent(it) }
            navigator.back()
        },
        endIcon = R.drawable.ic_service_info,
        endIsVisible = true,
        onEndClick = {
            when(currentPosition) {
                FIRST_POSITION -> CashbackEventType.INFO_1
                SECOND_POSITION -> CashbackEventType.INFO_2
                THIRD_POSITION -> CashbackEventType.INFO_3
                else -> null
            }?.also { abAnalytics.cashback.sendClientEvent(it) }
            viewModel.aboutCashback()
        }
    )

    /**
     * This is a copy of the shared green button configuration with its own text.
     * validateButtonState later changes its isEnabled value, which the Compose BaseButton reads.
     */
    private val button: ButtonViewTransferObject = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableStateOf(R.string.lp_cb_select_categories)
    )

    /**
     * The model is read from the arguments on every call, so it reflects the last cashbackLoaded.
     * API 33 and above use the typed overload, while older versions use the deprecated call with a
     * safe cast. Any exception yields null, which callers absorb with orZero or orFalse.
     */
    private fun getCashback(): CashBackInfoModel? {
        val cashback = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(CASHBACK_INFO, CashBackInfoModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable<Parcelable>(CASHBACK_INFO) as? CashBackInfoModel
            }
        } catch (e: Exception) {
            null
        }

        return cashback
    }

    /**
     * The bottom button forwards a click only when items is non-empty, so no category request is
     * sent before a child page reports a selection.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.onCreateView(inflater, container)

        binding.viewBottom.setContent {
            MdcTheme {
                BottomSheet {
                    BaseButton(
                        buttonData = button,
                        onClick = { if (items.isNotEmpty()) nextButtonClick(items) }
                    )
                }
            }
        }

        return view
    }

    /**
     * The bindings are registered before getCashbackRanking runs.
     */
    override fun subscribeViewModel(): Unit = with(viewModel) {
        super.subscribeViewModel()
        this@CashbackFragment.bindDataTo(getCashbackPagesLD(), ::initViewPager)
        this@CashbackFragment.bindDataTo(getCashbackHeaderPagesLD(), ::initVpCashbackHeader)
        this@CashbackFragment.bindDataTo(getInfoLD(), navigator::goToAboutInfo)
        this@CashbackFragment.bindDataTo(getCashBackInfoLiveData(), ::cashbackLoaded)
        this@CashbackFragment.bindDataTo(getPayoutCashbackLiveData(), navigator::goToCashbackPayout)
        // Visibility here uses currentPosition when the ranking data arrives. When the stored
        // total cashback is 0.0 or less, or the model is missing, the zero text is shown.
        // Otherwise the client rating is formatted into the string, or "0" when it is absent.
        this@CashbackFragment.bindDataTo(getAtbRankingDataLiveData()) {
            binding.llClientGlobalRating.visibleIfOrGone { currentPosition == FIRST_POSITION }
            binding.tvGlobalRating.text =
                if (getCashback()?.totalCashbackAmount.orZero() <= 0.0) {
                    getString(R.string.lp_cb_discount_saved_zero)
                } else {
                    getString(R.string.lp_cb_discount_saved).format(it.totalRanking?.clientGlobalRating ?: CLIENT_GLOBAL_RATING)
                }
            binding.tvGlobalRatingHistory.visibleIfOrGone { currentPosition == SECOND_POSITION }
            binding.tvGlobalRatingHistory.text =
                if (getCashback()?.totalCashbackAmount.orZero() <= 0.0) {
                    getString(R.string.lp_cb_discount_saved_zero)
                } else {
                    getString(R.string.lp_cb_discount_saved_history).format(it.totalRanking?.clientGlobalRating ?: CLIENT_GLOBAL_RATING)
                }
        }

        // Requests ranking data, which arrives through getAtbRankingDataLiveData bound above.
        getCashbackRanking()
    }

    override fun initViews() {
        super.initViews()

        binding.tvPayoutCashback.clickWithDebounce { payoutCashbackClick() }

        // The model may be null here if the arguments hold none or reading them failed.
        viewModel.initCashbackPages(getCashback())
    }

    /**
     * Only the first emission creates the adapter, the tab mediator and the page callback. Later
     * emissions only hand the new list to the existing adapter, so callbacks are never registered
     * twice.
     */
    private fun initViewPager(fragments: List<BasePagerFragmentAdapter.FragmentInfoContainer>) {
        with(binding) {
            when (val adapter = binding.vpCashback.adapter) {
                null -> {
                    // The tab configuration lambda is empty, so tabs get no text or icon from
                    // here.
                    tabLayoutMediator = TabLayoutMediator(tabs, vpCashback) { _, _ -> }
                    // Keeps up to two pages on each side created, so more child fragments are
                    // present when cashbackLoaded walks childFragmentManager.fragments.
                    vpCashback.offscreenPageLimit = 2
                    vpCashback.adapter = BasePagerFragmentAdapter(
                        childFragmentManager,
                        lifecycle,
                        fragments
                    )
                    vpCashback.registerOnPageChangeCallback(object :
                        OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            when(currentPosition) {
                                SECOND_POSITION -> CashbackEventType.TOTAL_ACCUMULATED
                                THIRD_POSITION -> CashbackEventType.TOTAL_SHOW
                                else -> null
                            }?.also { abAnalytics.cashback.sendClientEvent(it) }
                            // setHeader updates currentPosition before the header pager moves, so
                            // the header pager's callback sees an equal position and returns
                            // early.
                            setHeader(position)
                            binding.vpCashbackHeader.setCurrentItem(position, true)
                        }
                    })
                    tabLayoutMediator.attach()
                }
                else -> {
                    (adapter as? BasePagerFragmentAdapter)?.itemsLoaded(infoContainers = fragments)
                }
            }
        }
    }

    /**
     * Only the first emission sets up the header pager; later lists are ignored.
     */
    private fun initVpCashbackHeader(fragments: List<BasePagerFragmentAdapter.FragmentInfoContainer>) {
        if (binding.vpCashbackHeader.adapter == null) {
            binding.vpCashbackHeader.adapter =
                BasePagerFragmentAdapter(
                    childFragmentManager,
                    lifecycle,
                    fragments
                )
            binding.vpCashbackHeader.registerOnPageChangeCallback(object :
                OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // This guard stops the two pagers from repeatedly re-selecting each other
                    // after the main pager has already moved.
                    if (currentPosition == position) return
                    binding.vpCashback.setCurrentItem(position, true)
                    setHeader(position)
                }
            })
        }

    }

    /**
     * This only styles the payout control; the click outcome is decided in payoutCashbackClick. A
     * null value is treated as false.
     */
    private fun initPayoutCashback(canMakePayout: Boolean?) {
        binding.tvPayoutCashback.setBackgroundResource(
            when {
                canMakePayout.orFalse() -> R.drawable.selector_new_bg_search
                else -> R.drawable.shape_gray_corners_20
            }
        )
        binding.tvPayoutCashback.setTextColor(
            binding.root.context.resolveColorFromAttr(
                when {
                    canMakePayout.orFalse() -> R.attr.colorOnSurfaceVariant8
                    else -> R.attr.colorOnSurfaceVariant2
                }
            )
        )
    }

    /**
     * Called by a child page to return the main pager to page 0.
     */
    override fun selectCategory() {
        binding.vpCashback.setCurrentItem(0, true)
    }

    /**
     * -1 means no page has been selected yet, so no position branch in the when blocks matches.
     */
    private var currentPosition = -1

    /**
     * The contents are replaced in place because the bottom button's click lambda reads this same
     * list.
     */
    override fun categoryChanged(items: List<CashbackCategoriesItemModel>) {
        this.items.clear()
        this.items.addAll(items)
    }

    /**
     * isVisible shows or hides the whole bottom area, and isEnable drives the button's enabled
     * state.
     */
    override fun validateButtonState(isEnable: Boolean, isVisible: Boolean) {
        binding.viewBottom.visibleIfOrGone { isVisible }
        button.isEnabled.value = isEnable
    }

    /**
     * Writing the model back into the arguments makes later getCashback calls return it. If the
     * arguments are null, nothing is stored. Every current child fragment that implements
     * UpdatePageListener receives the model, and the static field on LoyaltyProgramsFragment is
     * set too.
     */
    private fun cashbackLoaded(cashback: CashBackInfoModel) {
        arguments?.apply {
            putParcelable(CASHBACK_INFO, cashback)
        }
        childFragmentManager.fragments.forEach { fragment ->
            (fragment as? UpdatePageListener)?.onPageUpdated(cashback)
        }

        LoyaltyProgramsFragment.cashback = cashback
    }

    private fun payoutCashbackClick() {
        abAnalytics.cashback.sendClientEvent(CashbackEventType.WITHDRAW)
        // When payout is allowed, the view model is asked to pay out to cardPayOut. Otherwise an
        // info dialog shows textAccum, but only while attached to an activity.
        if (getCashback()?.canMakePayout.orFalse()) {
            viewModel.makeCashbackPayout(getCashback()?.cardPayOut)
        } else {
            activity?.let { InAppFragmentDialog.showInfo(getCashback()?.textAccum, activity = it) }
        }
    }

    /**
     * Every branch hides the bottom button, and each branch replaces the click listeners on the
     * rating views.
     */
    private fun setHeader(position: Int) {
        currentPosition = position
        when (position) {
            FIRST_POSITION -> {
                binding.tvAmount.text = getCashback()?.currentCashbackAmount?.getWithCurrency("UAH")
                binding.tvAmountTitle.setText(R.string.lp_cb_accumulated)
                // For example, a current amount of 50 with a minimal charge of 100 shows the
                // remaining-to-save text and hides payout. A missing model gives 0 < 0, so payout
                // is shown.
                if (getCashback()?.currentCashbackAmount.orZero() < getCashback()?.minimalCharge.orZero()) {
                    // tvHowMuchIsLeftToSave is nullable in the binding, so every access uses a
                    // safe call.
                    binding.tvHowMuchIsLeftToSave?.text = getCashback()?.textAccum
                    binding.tvPayoutCashback.gone()
                    binding.tvHowMuchIsLeftToSave?.visible()
                } else {
                    binding.tvHowMuchIsLeftToSave?.gone()
                    binding.tvPayoutCashback.visible()
                }
                binding.tvGlobalRatingHistory.gone()
                // The rating block appears only once ranking data has arrived.
                binding.llClientGlobalRating.visibleIfOrGone { viewModel.getAtbRankingDataLiveData().value != null }
                binding.tvGlobalRating.text =
                    if (getCashback()?.totalCashbackAmount.orZero() <= 0.0) {
                        getString(R.string.lp_cb_discount_saved_zero)
                    } else {
                        getString(R.string.lp_cb_discount_saved).format(viewModel.getAtbRankingDataLiveData().value?.totalRanking?.clientGlobalRating ?: CLIENT_GLOBAL_RATING)
                    }
                initPayoutCashback(getCashback()?.canMakePayout)
                binding.llClientGlobalRating.setOnClickListener {
                    abAnalytics.cashback.sendClientEvent(CashbackEventType.MORE_THAN)
                    // The ranking screen opens only if data is present at click time.
                    viewModel.getAtbRankingDataLiveData().value?.also(navigator::goToAtbRanking)
                }
                validateButtonState(isEnable = false, isVisible = false)
            }
            SECOND_POSITION -> {
                // The second page shows the lifetime total instead of the current balance.
                binding.tvAmount.text = getCashback()?.totalCashbackAmount?.getWithCurrency("UAH")
                binding.tvAmountTitle.setText(R.string.lp_cb_accumulated_all)
                binding.llClientGlobalRating.gone()
                binding.tvHowMuchIsLeftToSave?.gone()
                binding.tvGlobalRatingHistory.visibleIfOrGone { viewModel.getAtbRankingDataLiveData().value != null }
                binding.tvGlobalRatingHistory.text =
                    if (getCashback()?.totalCashbackAmount.orZero() <= 0.0) {
                        getString(R.string.lp_cb_discount_saved_zero)
                    } else {
                        getString(R.string.lp_cb_discount_saved_history).format(viewModel.getAtbRankingDataLiveData().value?.totalRanking?.clientGlobalRating ?: CLIENT_GLOBAL_RATING)
                    }
                binding.tvGlobalRatingHistory.setOnClickListener {
                    abAnalytics.cashback.sendClientEvent(CashbackEventType.MORE_THAN)
                    viewModel.getAtbRankingDataLiveData().value?.also(navigator::goToAtbRanking)
                }
                validateButtonState(isEnable = false, isVisible = false)
                binding.tvPayoutCashback.gone()
            }
            THIRD_POSITION -> {
                // The third page shows the total withdrawn and hides every rating and payout
                // element.
                binding.tvAmount.text = getCashback()?.totalCashbackWithdrawn?.getWithCurrency("UAH")
                binding.tvAmountTitle.setText(R.string.lp_cb_everything_displayed)
                binding.tvPayoutCashback.gone()
                binding.llClientGlobalRating.gone()
                binding.tvHowMuchIsLeftToSave?.gone()
                binding.tvGlobalRatingHistory.gone()
                validateButtonState(isEnable = false, isVisible = false)
            }
        }
    }

    /**
     * Collects the ids of selected categories plus each selected category's subcategory id. For
     * example, a selected category 5 with subcategory 12 and an unselected category 7 gives [5,
     * 12]. A selected value of null counts as unselected, and null ids are skipped. The button is
     * hidden after sending.
     */
    private fun nextButtonClick(items: List<CashbackCategoriesItemModel>) {
        abAnalytics.cashback.sendClientEvent(CashbackEventType.CHOICE)
        val ids = mutableListOf<Int>()
        items.forEach { categoryItem ->
            categoryItem.categories.forEach { cat ->
                if (cat.selected == true) {
                    cat.id?.also(ids::add)
                    cat.subCategory?.id?.also(ids::add)
                }
            }
        }
        viewModel.setClientCashbackCategories(getCashback(), ArrayList(ids))
        validateButtonState(isEnable = false, isVisible = false)
    }

    /**
     * Holds the selections last reported by categoryChanged, which the bottom button reads.
     */
    private val items: MutableList<CashbackCategoriesItemModel> = mutableListOf()

    companion object {
        // This is the arguments key under which the cashback model is stored and read back.
        const val CASHBACK_INFO: String = "CASHBACK_INFO_KEY"
        private const val CLIENT_GLOBAL_RATING: String = "0"
        // These constants are the main pager indices that setHeader and the analytics branches
        // switch on.
        private const val FIRST_POSITION = 0
        private const val SECOND_POSITION = 1
        private const val THIRD_POSITION = 2
    }
}
