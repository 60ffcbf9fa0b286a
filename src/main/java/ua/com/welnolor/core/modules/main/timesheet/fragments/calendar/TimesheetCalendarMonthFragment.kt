/*
 * Shows one month page of the timesheet calendar. A list of TimesheetDate items comes in through
 * the arguments and is loaded into the buttons adapter once the view is created.
 * initButtonsAdapter registers the date item holder for that list, and its clicks go to the
 * activity-scoped view model. updateCurrentDay lets the owner replace a day whose date matches
 * with a refreshed copy.
 */
package ua.com.welnolor.core.modules.main.timesheet.fragments.calendar

import android.os.Build
import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.timesheet.TimesheetNavigator
import ua.com.welnolor.core.modules.main.timesheet.TimesheetViewModel
import ua.com.welnolor.core.modules.main.timesheet.adapter.TimesheetHolders
import ua.com.welnolor.core.modules.main.timesheet.model.TimesheetDate
import ua.com.welnolor.databinding.FragmentTimesheetCalendarMonthBinding

class TimesheetCalendarMonthFragment : BaseViewBindingFragment<FragmentTimesheetCalendarMonthBinding>() {

    companion object {
        const val CALENDAR = "calendar"
    }

    override val layoutRes = R.layout.fragment_timesheet_calendar_month
    override val rvButtonsRes = R.id.rvDate

    /**
     * activityViewModel shares one TimesheetViewModel across the activity's fragments, so date
     * clicks from every month page reach the same instance.
     */
    override val viewModel: TimesheetViewModel by activityViewModel()
    override val navigator: TimesheetNavigator = getKoinScope().get()

    /**
     * lazy reads the argument once, on first access. Missing arguments or a failed read give null,
     * which is passed unchanged to itemsLoaded.
     */
    private val calendar: List<TimesheetDate>? by lazy {
        arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableArrayList(CALENDAR, TimesheetDate::class.java)
                } else {
                    it.getParcelableArrayList<TimesheetDate>(CALENDAR)
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()
        val holder = TimesheetHolders.DateItemHolder(viewModel::onDateClick)
        // The new view type index is the number of entities registered so far, so two existing
        // types give index 2. TimesheetDate is mapped to it only if it has no mapping yet.
        val holderIdx = adapter.entities.size
        if (!adapter.entities.containsKey(TimesheetDate::class.java)) {
            adapter.entities[TimesheetDate::class.java] = holderIdx
        }
        adapter.itemsTyped[holderIdx] =
            BaseAdapterItemModel(R.layout.item_timesheet_calendar_date, holder)
        adapter.itemTypes.add(holderIdx)
        return adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after super.onViewCreated and loads the list read from the arguments.
        buttonsAdapter.itemsLoaded(calendar)
    }

    fun updateCurrentDay(currentDay: TimesheetDate) {
        // Every item with a matching date is replaced, not just the first one, and only the
        // changed positions are notified, so only those rows rebind.
        buttonsAdapter.items.forEachIndexed { index, item ->
            if (item is TimesheetDate && item.date == currentDay.date) {
                buttonsAdapter.items[index] = currentDay
                buttonsAdapter.notifyItemChanged(index)
            }
        }
    }
}
