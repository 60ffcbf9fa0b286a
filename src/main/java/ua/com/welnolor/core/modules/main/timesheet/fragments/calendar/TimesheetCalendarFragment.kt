/*
 * Shows a two-page month calendar for the timesheet: a ViewPager2 with the previous month at page
 * 0 and the current month at page 1, a row of week-day headers, and a Compose correction bottom
 * sheet. The TimesheetCalendar read from the arguments is split into per-page bundles by
 * getFragments. It is kept in step when the activity-scoped view model emits a new current day.
 * Page changes swap which arrow is visible and the title text, the arrows move the pager through
 * fakeDrag, and the pager height is re-measured after each selection to fit the shown month.
 */
package ua.com.welnolor.core.modules.main.timesheet.fragments.calendar

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.platform.ComposeView
import androidx.viewpager2.widget.ViewPager2
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.timesheet.TimesheetNavigator
import ua.com.welnolor.core.modules.main.timesheet.TimesheetViewModel
import ua.com.welnolor.core.modules.main.timesheet.adapter.TimesheetHolders
import ua.com.welnolor.core.modules.main.timesheet.fragments.calendar.correction.TimesheetCorrectionBottomSheet
import ua.com.welnolor.core.modules.main.timesheet.model.TimesheetCalendar
import ua.com.welnolor.core.modules.main.timesheet.model.TimesheetDate
import ua.com.welnolor.databinding.FragmentTimesheetCalendarBinding
import ua.com.welnolor.utils.base.BasePagerFragmentAdapter
import ua.com.welnolor.utils.extensions.addPageChangeListener
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.fakeDrag
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.switchText
import ua.com.welnolor.utils.extensions.visible

class TimesheetCalendarFragment : BaseViewBindingFragment<FragmentTimesheetCalendarBinding>() {

    override val layoutRes: Int = R.layout.fragment_timesheet_calendar
    override val rvButtonsRes: Int? = R.id.rvWeekDay
    override val viewModel: TimesheetViewModel by activityViewModel()
    override val navigator: TimesheetNavigator = getKoinScope().get()

    /**
     * Stays null when the arguments lack a calendar or reading it fails; then both pages get null
     * data and the title falls back to an empty string.
     */
    private var calendar: TimesheetCalendar? = null

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)

        // From API 33 the typed getParcelable is used, while older versions read a Parcelable and
        // safe-cast it; any exception becomes null instead of a crash.
        calendar = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelable(CALENDAR, TimesheetCalendar::class.java)
            else
                arguments?.getParcelable<Parcelable>(CALENDAR) as? TimesheetCalendar
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Extends the base adapter's registries: entities maps an item class to a view type and
     * itemsTyped maps that type to its layout and holder. The new type takes the current entity
     * count, so with two existing entries the boxed Integer items get type 2.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter =
        super.initButtonsAdapter().apply {
            // Register the week day holder as a new item type keyed by the boxed Integer class
            val holder = TimesheetHolders.WeekDayHolder()
            val size = entities.size
            if (!entities.containsKey(Int::class.javaObjectType)) {
                entities[Int::class.javaObjectType] = size
            }
            itemsTyped[size] = BaseAdapterItemModel(R.layout.item_timesheet_calendar_week_day, holder)
            itemTypes.add(size)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.onCreateView(inflater, container)

        // Visibility and loading are collected with lifecycle awareness, so the sheet recomposes
        // on each change, while submit and cancel go straight back to the view model.
        view.findViewById<ComposeView>(R.id.compose).setContent {
            TimesheetCorrectionBottomSheet(
                isVisible = viewModel.showCorrectionDialog.collectAsStateWithLifecycle().value,
                isLoading = viewModel.timesheetCorrectionLoader.collectAsStateWithLifecycle().value,
                submitClick = viewModel::correctionSubmit,
                cancelClick = viewModel::hideCorrectionDialog,
            )
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()
        // Week-day headers are loaded before the pager is built.
        buttonsAdapter.itemsLoaded(viewModel.getWeekDays())
        initViewPager()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.updateCurrentCalendarDay, ::updateCurrentDay)
    }

    /**
     * Only the current-month page is updated, and only if its fragment already exists; the stored
     * calendar is replaced too, so pages rebuilt from it later carry the new day.
     */
    private fun updateCurrentDay(currentDay: TimesheetDate) {
        (binding.vpMonths.adapter as? BasePagerFragmentAdapter)
            ?.getFragment(CURRENT_MONTH)
            ?.let {
                (it as? TimesheetCalendarMonthFragment)?.updateCurrentDay(currentDay)
            }

        calendar = calendar?.let { viewModel.replaceCurrentDay(it, currentDay) }
    }

    private fun initClickListeners() {
        // Next moves towards page 1 (current month) and previous moves towards page 0.
        binding.ivNext.setOnClickListener { binding.vpMonths.fakeDrag(true) }
        binding.ivPrev.setOnClickListener { binding.vpMonths.fakeDrag(false) }
    }

    private fun initViewPager() {
        val adapter = BasePagerFragmentAdapter(
            fragmentManager = childFragmentManager,
            lifecycle = lifecycle,
            fragmentInfoContainers = getFragments()
        )

        binding.vpMonths.adapter = adapter

        // The subscription is kept in subscriptionDisposer so it is released with the base
        // fragment's subscriptions.
        subscriptionDisposer.add(
            binding.vpMonths
                .addPageChangeListener()
                .subscribe { changePageHandler(it) }
        )

        // Opens on the current month without animation.
        binding.vpMonths.setCurrentItem(CURRENT_MONTH, false)

        binding.vpMonths.registerOnPageChangeCallback(
            object: ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    adapter.getFragment(position)?.view?.apply {
                        // Posting waits until the page has been laid out, so its width is known
                        // before measuring.
                        post {
                            // An exact width with an unspecified height yields the page's natural
                            // content height.
                            measure(
                                View.MeasureSpec.makeMeasureSpec(this.width, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.UNSPECIFIED)

                            // Resize the pager to fit the selected page
                            if (binding.vpMonths.layoutParams.height != this.measuredHeight) {
                                // Layout params are only reset when the height differs, which
                                // avoids a needless layout pass.
                                val vp = binding.vpMonths
                                val params = vp.layoutParams
                                params.height = this@apply.measuredHeight
                                vp.setLayoutParams(params)
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * List order must match the page constants: index 0 is PREV_MONTH and index 1 is
     * CURRENT_MONTH.
     */
    private fun getFragments() =
        mutableListOf<BasePagerFragmentAdapter.FragmentInfoContainer>().apply {
            add(BasePagerFragmentAdapter.FragmentInfoContainer(
                fragmentClass = TimesheetCalendarMonthFragment::class.java,
                args = bundleOf(CALENDAR to calendar?.prevMonthDates)))
            add(BasePagerFragmentAdapter.FragmentInfoContainer(
                fragmentClass = TimesheetCalendarMonthFragment::class.java,
                args = bundleOf(CALENDAR to calendar?.currentMonthDates)))
        }

    private fun changePageHandler(page: Int) {
        // Any page other than 1 is treated as the previous month.
        if (page == CURRENT_MONTH) currentMonthState() else prevMonthState()
    }

    private fun currentMonthState() {
        // On the current month only the back arrow is shown, since no later page exists.
        binding.ivNext.gone()
        binding.ivPrev.visible()
        binding.tvTitle.switchText(calendar?.currentMonth.orEmpty())
    }

    private fun prevMonthState() {
        binding.ivNext.visible()
        binding.ivPrev.gone()
        binding.tvTitle.switchText(calendar?.prevMonth.orEmpty())
    }

    companion object {
        /**
         * Same key is used for this fragment's arguments and for each child month fragment's
         * arguments.
         */
        const val CALENDAR = "calendar"

        private const val PREV_MONTH = 0
        private const val CURRENT_MONTH = 1
    }
}
