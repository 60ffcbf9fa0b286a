/*
 * Shows one card's spending by category for a chosen date period, with a histogram page and a list
 * page in a pager linked to a TabLayout. The category list comes from the fragment arguments or
 * from the view model, which is asked for data when no non-empty list was passed in and again on
 * every period change. Each list updates the empty-state view, the summed total and every child
 * fragment implementing SpendingAnalyticsDataListener. While the first tab is selected, left and
 * right swipes over a touch overlay are passed to a SpendingAnalyticHistogramsFragment child.
 */
package ua.com.welnolor.core.modules.main.analytics

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.example.domain.cardList.model.Card
import com.example.domain.spending.model.SpendingCategory
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.get
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.analytics.histogram.SpendingAnalyticHistogramsFragment
import ua.com.welnolor.core.modules.main.analytics.navigator.SpendingAnalyticNavigator
import ua.com.welnolor.core.modules.main.analytics.viewpager.SpendingAnalyticAdapter
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.databinding.FragmentSpendingAnalyticNewBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.common.date.getMonthNumber
import ua.com.welnolor.utils.common.date.getYearNumber
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.swipe.SimpleSwipeListener
import ua.com.welnolor.utils.swipe.Swipe
import ua.com.welnolor.views.motion.ToolbarInfo
import java.util.Date

class SpendingAnalyticNewFragment : BaseViewBindingFragment<FragmentSpendingAnalyticNewBinding>(),
    SpendingAnalyticDataSource {

    companion object {

        @JvmStatic
        fun getBundle(card: Card): Bundle {
            return Bundle().apply {
                putParcelable("current_card", card)
            }
        }

        /**
         * Keys under which the period bounds are saved as epoch milliseconds in
         * onSaveInstanceState and read back in onViewCreated.
         */
        private const val SAVE_BEGIN_DATA = "save_begin_data"
        private const val SAVE_END_DATA = "save_end_data"
        /**
         * Argument key for a prefilled category list; a non-empty list here stops onViewCreated
         * from requesting data.
         */
        const val CATEGORIES_DATA = "categories_data"
    }

    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Read from the arguments on every access, so it is null whenever the arguments or the key are
     * missing.
     */
    private val categories: ArrayList<SpendingCategory>?
        get() {
            return arguments?.getParcelableArrayList(CATEGORIES_DATA)
        }

    override val layoutRes: Int = R.layout.fragment_spending_analytic_new
    override val viewModel: SpendingAnalyticViewModel = get()
    override val navigator: SpendingAnalyticNavigator = get()

    /**
     * Period bounds; both start at the fragment's creation time until restored from saved state or
     * replaced by updatePeriod.
     */
    private var selectedDate: Pair<Date, Date> = Date() to Date()
    /**
     * Its listener is set in initViews, and it receives events only while the overlay listener
     * from onTabSelected is installed.
     */
    private val swipe = Swipe()

    override val toolbarViewRes: Int?
        get() = R.id.toolbarView

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            "",
            additionalIcon = R.drawable.ic_calendar_spending_analytic_new,
            additionalIsVisible = true,
            onAdditionalClick = ::onDatePeriodClick
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing key falls back to the current time, so a bundle without these keys gives a
        // zero-length period at now.
        savedInstanceState?.let {
            selectedDate = Date(
                it.getLong(
                    SAVE_BEGIN_DATA,
                    System.currentTimeMillis()
                )
            ) to Date(
                it.getLong(
                    SAVE_END_DATA,
                    System.currentTimeMillis()
                )
            )
        }

        // Returns early on a non-empty prefilled list; a null or empty list falls through to
        // analyticsRequest.
        categories?.let {
            if (it.isNotEmpty()) return
        }
        analyticsRequest()
    }

    override fun initViews() {
        super.initViews()

        setPeriodView(selectedDate.first, selectedDate.second)

        // The handlers return false, but the overlay listener returns true regardless, so the
        // overlay still consumes each event.
        swipe.setListener(object : SimpleSwipeListener() {
            override fun onSwipedLeft(event: MotionEvent): Boolean {
                nextScreenCategory()
                return false
            }

            override fun onSwipedRight(event: MotionEvent): Boolean {
                previousScreenCategory()
                return false
            }
        })

        initViewPager()
        // Renders the argument categories at once; a null list shows the empty message until the
        // view model delivers data through subscribeViewModel.
        initData(categories)
    }

    private fun initViewPager() {
        // The configuration lambda titles position 0 as the histogram tab and every other position
        // as the list tab, giving all tabs the same background.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            if (position == 0) {
                tab.text =
                    CoreManager.getString(R.string.fragment_spending_analytic_tab_histogram)
                tab.view.setBackgroundResource(R.drawable.selector_new_rectangle_tab_green)
            } else {
                tab.text = CoreManager.getString(R.string.fragment_spending_analytic_tab_list)
                tab.view.setBackgroundResource(R.drawable.selector_new_rectangle_tab_green)
                // Runs while a non-first tab is configured, clearing any overlay listener that
                // onTabSelected had installed.
                binding.viewControl.setOnTouchListener(null)
            }
        }

        // Page order matters: index 0 must be the histogram page to match the tab titles and the
        // overlay handling in onTabSelected.
        val histograms = SpendingAnalyticHistogramsNewFragment.newInstance(currentCard)
        binding.viewPager.adapter = SpendingAnalyticAdapter(
            this,
            listOf(
                histograms,
                SpendingAnalyticListNewFragment.newInstance(currentCard)
            )
        )

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 0) {
                    // Swipes over the histogram tab switch categories
                    binding.viewControl.setOnTouchListener { _, event ->
                        swipe.dispatchTouchEvent(event)
                        // Consuming every event keeps touches from reaching views under the
                        // overlay while the first tab is selected.
                        true
                    }
                } else {
                    binding.viewControl.setOnTouchListener(null)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
        })

        // Finger paging is off, so pages change only through the tabs and horizontal swipes stay
        // with the overlay.
        binding.viewPager.setUserInputEnabled(false)

        // Attaching creates the tabs and runs the configuration lambda for each page.
        tabLayoutMediator?.attach()
    }

    private fun setPeriodView(from: Date, to: Date) {
        // If both dates share month and year, only the end date's month and year are shown;
        // otherwise both appear as "from - to", each capitalized.
        val format = DatesHelper.getDateFormatter("LLLL yyyy")
        binding.tvPeriod.text = if (from.getMonthNumber() == to.getMonthNumber() &&
            from.getYearNumber() == to.getYearNumber()
        ) String.format("%s", format.format(to).capitalize())
        else String.format("%s - %s", format.format(from).capitalize(), format.format(to).capitalize())
    }

    fun onDatePeriodClick() {
        navigator.showCalendarNewFragment(selectedDate.first.time, selectedDate.second.time)
        // The callback force-unwraps begin, end and their dates, so a selection missing either
        // bound throws.
        CalendarNewFragment.setSelectedDateCallback {
            updatePeriod(it.begin!!.date!!, it.end!!.date!!)
        }
    }

    private fun previousScreenCategory() {
        // Acts on the first child of type SpendingAnalyticHistogramsFragment; nothing happens if
        // there is none or this fragment is not visible.
        childFragmentManager.fragments
            .filterIsInstance<SpendingAnalyticHistogramsFragment>()
            .firstOrNull().also { fragment ->
                if (fragment != null && isVisible)
                    fragment.previousScreenCategory()
            }
    }

    private fun nextScreenCategory() {
        childFragmentManager.fragments
            .filterIsInstance<SpendingAnalyticHistogramsFragment>()
            .firstOrNull().also { fragment ->
                if (fragment != null && isVisible)
                    fragment.nextScreenCategory()
            }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each list emitted, including those from later period changes, redraws the screen through
        // initData.
        bindDataTo(viewModel.analyticCategories) { list ->
            initData(list)
        }
    }

    private fun initData(list: List<SpendingCategory>?) {
        // Null and empty count alike: the empty message is shown and the pager hidden.
        val isEmptyData = list == null || list.isEmpty()

        binding.tvEmptyAnalytics.visibleIfOrGone { isEmptyData }
        binding.viewPager.visibleIfOrGone { !isEmptyData }

        // Deferred to a later main-thread message; the destroyed-view check skips the work if the
        // view is gone by then.
        binding.viewPager.post {
            if (!isDestroyedView()) {
                // A null list leaves the previous total and child data as they were.
                if (list != null) {
                    setTotalAmount(list)
                }
                if (list != null) {
                    updateDataChildFragment(list)
                }
            }
        }
    }

    private fun updateDataChildFragment(list: List<SpendingCategory>) {
        childFragmentManager.fragments
            .forEach { fragment ->
                if (fragment is SpendingAnalyticsDataListener) {
                    fragment.update(list)
                }
            }
    }

    private fun setTotalAmount(list: List<SpendingCategory>) {
        // Sums from 0.0, so an empty list gives zero; amounts 120.5 and 79.5 give 200.0.
        val amount = list.fold(0.0, operation = { result, element ->
            result + element.amount
        })

        binding.tvCategoryValue.text = AmountFormatter
            .format(
                value = amount,
                currency = CardsUtils
                    .getRuSymbolCcy(currentCard?.currency)
            )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(SAVE_BEGIN_DATA, selectedDate.first.time)
        outState.putLong(SAVE_END_DATA, selectedDate.second.time)
    }

    /**
     * Stores the period and requests data first; the label is redrawn only while the fragment is
     * visible.
     */
    fun updatePeriod(begin: Date, end: Date) {
        selectedDate = begin to end
        analyticsRequest()
        if (isVisible) {
            setPeriodView(begin, end)
        }
    }

    /**
     * Does nothing when currentCard is null; results come back through analyticCategories.
     */
    private fun analyticsRequest() {
        currentCard?.let { card ->
            viewModel.getAnalyticData(
                card.hashPan,
                selectedDate.first,
                selectedDate.second
            )
        }
    }

    /**
     * View-model data wins once it has a value, then the argument list, then an empty list.
     */
    override fun getData(): List<SpendingCategory> {
        return viewModel.analyticCategories.value
            ?: categories
            .orEmpty()
    }
}
