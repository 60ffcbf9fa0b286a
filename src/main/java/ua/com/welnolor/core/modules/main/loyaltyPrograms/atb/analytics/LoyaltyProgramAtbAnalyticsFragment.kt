/*
 * Shows the user's ATB loyalty analytics: a global rating line built from the parcelable passed in
 * the arguments, a list of category history rows, total and sale amounts, and tabs that switch
 * between all-time and per-month history. The fields isTotalAnalytics and selectedDate are the
 * shared state that loadHistory turns into a request on the activity-scoped
 * LoyaltyProgramsViewModel. Results come back through atbCategoriesLiveData into categoriesLoaded,
 * which fills the buttons adapter and the history holder. The tab listener and the month arrows
 * change that state, refresh the visible date controls and reload.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.atb.analytics

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.example.domain.loyaltyPrograms.model.AtbCategoriesHistoryModel
import com.example.domain.loyaltyPrograms.model.AtbCategoriesModel
import com.example.domain.loyaltyPrograms.model.AtbDataModel
import com.google.android.material.tabs.TabLayout
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.loyaltyPrograms.LoyaltyProgramsNavigator
import ua.com.welnolor.core.modules.main.loyaltyPrograms.LoyaltyProgramsViewModel
import ua.com.welnolor.core.modules.main.loyaltyPrograms.holders.AtbCategoriesHistoryViewHolder
import ua.com.welnolor.core.utils.analytics.models.LoyaltyProgramAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentLoyaltyProgramAtbAnalyticsBinding
import ua.com.welnolor.utils.base.SimpleTabSelectedListener
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.goneWithAnimation
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.views.motion.ToolbarInfo
import java.util.Calendar

class LoyaltyProgramAtbAnalyticsFragment :
    BaseViewBindingFragment<FragmentLoyaltyProgramAtbAnalyticsBinding>() {
    override val layoutRes = R.layout.fragment_loyalty_program_atb_analytics
    override val viewModel by activityViewModel<LoyaltyProgramsViewModel>()
    override val navigator = getKoinScope().get<LoyaltyProgramsNavigator>()
    override val rvButtonsRes = R.id.rvAnalytics
    override val toolbarViewRes = R.id.toolbarView
    /**
     * Starts false, so history is requested for selectedDate's month until the user picks the
     * total tab.
     */
    private var isTotalAnalytics = false
    /**
     * A single holder instance is registered in the adapter, so setting totalAmount on it reaches
     * the rows it binds.
     */
    private val categoriesHistoryViewHolder = AtbCategoriesHistoryViewHolder()
    /**
     * Fixed when the fragment is created and used only as the upper limit for month navigation.
     */
    private val currentDate = Calendar.getInstance()
    /**
     * Starts at the current month and is changed only by the arrow listeners.
     */
    private val selectedDate = Calendar.getInstance()

    /**
     * Read again from the arguments on every access, with no caching; any exception during
     * unparcelling yields null instead of a crash.
     */
    private val atbData: AtbDataModel?
        get() = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed overload is used; older versions fall back to the untyped
                // call plus a safe cast.
                arguments?.getParcelable(ATB_DATA, AtbDataModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable(ATB_DATA) as? AtbDataModel
            }
        } catch (_: Exception) {
            null
        }

    override fun initToolbar() = ToolbarInfo(
        title = getString(R.string.lp_atb_analytics_title)
    )

    /**
     * Appends the category history row type after whatever types the base adapter already
     * registered. The new view type index is the current entity count, so with two base types
     * startIndex is 2.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()
        val firstHolder = categoriesHistoryViewHolder
        val startIndex = adapter.entities.size
        // An existing mapping for the model class is kept rather than overwritten.
        if (!adapter.entities.containsKey(AtbCategoriesHistoryModel::class.java)) {
            adapter.entities[AtbCategoriesHistoryModel::class.java] = startIndex
        }
        adapter.itemsTyped[startIndex] = BaseAdapterItemModel(
            layout = R.layout.item_atb_categories_history,
            holder = firstHolder,
        )
        adapter.itemTypes.add(startIndex)
        return adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rating is inserted into a localized format string; when atbData or its ranking is
        // null, the formatter receives null.
        binding.tvGlobalRating.text = String.format(
            getString(R.string.lp_atb_discount_saved),
            atbData?.totalRanking?.clientGlobalRating
        )
        binding.llClientGlobalRating.setOnClickListener {
            abAnalytics.loyaltyProgram.sendClientEvent(LoyaltyProgramAnalytics.EventType.ANALYTICS_TOP_ATB)
            atbData?.let { navigator.goToAtbRanking(it) }
        }
        // Prevents a second offset decoration from being stacked on the list if one is already
        // attached.
        if (binding.rvAnalytics.itemDecorationCount == 0)
            addItemDecorationToButtons(
                OffsetItemDecoration(
                    startOffsetPx = requireContext().resources.getDimensionPixelSize(R.dimen._18sdp),
                    endOffsetPx = requireContext().resources.getDimensionPixelSize(R.dimen._14sdp)
                )
            )
        // Tabs are set up before setDate so the month label is filled in while the selector is
        // already visible.
        initTabs()
        initDateSelector()
        setDate()
        checkAnimation()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        loadHistory()
        bindDataTo(viewModel.atbCategoriesLiveData, ::categoriesLoaded)
    }

    /**
     * totalAmount is set before the rows are loaded so that holders bound during itemsLoaded see
     * the new total; a null amount becomes 0.
     */
    private fun categoriesLoaded(atbCategories: AtbCategoriesModel) {
        categoriesHistoryViewHolder.totalAmount = atbCategories.amount.orZero()
        buttonsAdapter.itemsLoaded(atbCategories.history)
        checkEmptyState(atbCategories.history)
        // Amounts are formatted as hryvnia; a null amount sets null text and leaves the view
        // blank.
        binding.tvAtbAmount.text = atbCategories.amount?.getWithCurrency("UAH")
        binding.tvSaleAmount.text = atbCategories.amountSale?.getWithCurrency("UAH")
    }

    private fun checkEmptyState(history: List<AtbCategoriesHistoryModel>?) {
        // The empty-state message shows for both a null and an empty history list.
        binding.tvEmptyState.visibleIfOrGone {
            history.isNullOrEmpty()
        }
    }

    private fun initTabs() {
        val tabTab = binding.tabLayout.newTab()
        tabTab.setText(R.string.lp_atb_analytics_total)
        tabTab.select()
        tabTab.tag = TabType.TAB_TOTAL
        // The month tab is added first and the total tab second.
        binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
            setText(R.string.lp_atb_analytics_month)
            tag = TabType.TAB_MONTH
        })
        binding.tabLayout.addTab(tabTab)
        // The listener is registered only after both tabs are added, so building the tabs sends no
        // analytics event and triggers no reload.
        binding.tabLayout.addOnTabSelectedListener(object :
            SimpleTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.tag as? TabType)?.let { selectedTab(it) }
            }
        })
        visibleDateSelector()
    }

    /**
     * Each branch records the analytics event, sets the mode flag, updates the date controls and
     * then reloads, so the request reads the new flag.
     */
    private fun selectedTab(type: TabType) {
        when (type) {
            TabType.TAB_TOTAL -> {
                abAnalytics.loyaltyProgram.sendClientEvent(LoyaltyProgramAnalytics.EventType.ANALYTICS_ALL_ATB)
                isTotalAnalytics = true
                goneDateSelector()
                loadHistory()
            }

            TabType.TAB_MONTH -> {
                abAnalytics.loyaltyProgram.sendClientEvent(LoyaltyProgramAnalytics.EventType.ANALYTICS_MONTH_ATB)
                isTotalAnalytics = false
                visibleDateSelector()
                loadHistory()
            }
        }
    }

    private fun initDateSelector() {
        // roll() on MONTH doesn't carry into YEAR, so the year is rolled by hand at the boundary
        binding.ivBefore.setOnClickListener {
            abAnalytics.loyaltyProgram.sendClientEvent(LoyaltyProgramAnalytics.EventType.PREVIOUS_MONTH_ATB)
            // Example: stepping back from January (month 0) of year Y first rolls the year to Y−1,
            // then the month roll wraps to 11, giving December of Y−1.
            if (selectedDate.get(Calendar.MONTH) == 0) {
                selectedDate.roll(Calendar.YEAR, false)
            }
            selectedDate.roll(Calendar.MONTH, false)
            visibleDateSelector()
            setDate()
            loadHistory()
        }
        binding.ivAfter.setOnClickListener {
            abAnalytics.loyaltyProgram.sendClientEvent(LoyaltyProgramAnalytics.EventType.NEXT_MONTH_ATB)
            // Stepping forward from December (month 11) rolls the year up first, then the month
            // wraps to 0, giving January of the next year.
            if (selectedDate.get(Calendar.MONTH) == 11) {
                selectedDate.roll(Calendar.YEAR, true)
            }
            selectedDate.roll(Calendar.MONTH, true)
            visibleDateSelector()
            setDate()
            loadHistory()
        }
    }

    private fun visibleDateSelector() {
        // The next arrow is shown only while the month of selectedDate is strictly before the month
        // of currentDate, so the user cannot step into future months.
        binding.ivAfter.visibleIfOrGone {
            // Months are compared as year * 12 + month. With March of year Y selected (12Y + 2)
            // and April current (12Y + 3), the arrow is shown; with April selected it is hidden.
            selectedDate.get(Calendar.YEAR) * 12 + selectedDate.get(Calendar.MONTH) <
                currentDate.get(Calendar.YEAR) * 12 + currentDate.get(Calendar.MONTH)
        }
        // The back arrow has no lower bound and stays visible whenever the month selector is
        // shown.
        binding.ivBefore.visible()
        binding.tvDate.visible()
    }

    private fun goneDateSelector() {
        binding.ivAfter.gone()
        binding.ivBefore.gone()
        binding.tvDate.gone()
    }

    private fun setDate() {
        // The label is the localized month name and the year of selectedDate, separated by a
        // space.
        binding.tvDate.text = DatesHelper.getMonthString(selectedDate.time) + " " + DatesHelper.getYear(selectedDate.time)
    }

    private fun loadHistory() {
        // Calendar.MONTH is zero-based, so 1 is added to send months 1 to 12; in total mode both
        // month and year are sent as null.
        viewModel.getAtbHistory(
            if (isTotalAnalytics) null else selectedDate.get(Calendar.MONTH) + 1,
            if (isTotalAnalytics) null else selectedDate.get(Calendar.YEAR)
        )
    }

    private fun checkAnimation() {
        // The preference is set right away, so this highlight runs at most once per stored flag.
        if (!sharedPrefsProvider.isShowAtbAnimation()) {
            sharedPrefsProvider.putIsShowAtbAnimation()
            binding.vBackground.visible()
            // The rating text is recoloured while the background overlay is shown.
            context?.resolveColorFromAttr(R.attr.colorOnSurfaceVariant8)?.let {
                binding.tvGlobalRating.setTextColor(it)
            }
            // The callback can run after the view is destroyed, so it goes through bindingNullable
            // and the nullable context, and safeLet restores the text colour only when both are
            // non-null.
            binding.vBackground.goneWithAnimation(ANIMATION_DEBOUNCE) {
                safeLet(context?.resolveColorFromAttr(R.attr.colorOnSurface),
                    bindingNullable?.tvGlobalRating) { color: Int, textView: TextView ->
                        textView.setTextColor(color)
                    }
            }
        }
    }

    /**
     * Stored as tab tags; onTabSelected ignores any tab whose tag is not a TabType.
     */
    private enum class TabType {
        TAB_TOTAL,
        TAB_MONTH;
    }

    companion object {
        /**
         * Argument key under which the caller must put the AtbDataModel parcelable read by
         * atbData.
         */
        const val ATB_DATA = "ATB_DATA"
        /**
         * Passed to goneWithAnimation when hiding the highlight background.
         */
        private const val ANIMATION_DEBOUNCE = 3000L
    }
}
