/*
 * Shows a bottom sheet with a three-column grid of months grouped under year headers, where the
 * user taps a first and a last month and Save hands the chosen PeriodProperty to
 * selectedDateRange. After the view is created, initCalendar builds the month list and preselects
 * the months matching startPeriod and endPeriod. Each later tap goes through periodSelected, which
 * repaints the backgrounds in periodsList and passes the list to datesUpdate for display. The
 * selection lives in two places that are kept in step: the begin and end references in
 * periodProperty, and the background drawables on the month items.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.dialogs

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import java.util.Calendar
import java.util.Date
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.modules.main.analytics.CalendarNewHolder
import ua.com.welnolor.core.modules.main.analytics.calendar.model.PeriodHeaderWrapper
import ua.com.welnolor.core.modules.main.analytics.calendar.model.PeriodProperty
import ua.com.welnolor.core.modules.main.analytics.calendar.model.PeriodWrapper
import ua.com.welnolor.databinding.DialogBaseWithoutFullScrollBinding
import ua.com.welnolor.utils.common.date.getAllMonthOfYearUntil
import ua.com.welnolor.utils.common.date.getMonthNumber
import ua.com.welnolor.utils.common.date.getYearNumber

/**
 * startPeriod and endPeriod choose the preselected months. The available bounds limit which months
 * are listed and which can be selected; when they are null, the list runs from START_YEAR up to
 * the current date.
 */
class PeriodBottomSheet(
  private val startPeriod: Date = Date(),
  private val endPeriod: Date = Date(),
  private val availableDateStart: Date? = null,
  private val availableDateEnd: Date? = null,
  private val selectedDateRange: (PeriodProperty) -> Unit = {},
) : BaseViewBindingDialog<DialogBaseWithoutFullScrollBinding>() {

  companion object {
    private const val START_DEFAULT_YEAR = 2015
    /**
     * Fallback first year of the list when availableDateStart is null; it starts at
     * START_DEFAULT_YEAR and nothing here changes it.
     */
    private var START_YEAR = START_DEFAULT_YEAR
    private const val START_MONTH = Calendar.JANUARY
    private const val START_DAY = 1
    /**
     * Grid column count; year headers take all three columns, so each year starts on a new row.
     */
    private const val SPAN_SIZE = 3
    private const val DEFAULT_ITEM_SPAN_SIZE = 1
  }

  override val layoutId: Int = R.layout.dialog_base_without_full_scroll
  private val adapter = BaseViewBindingAdapter()

  // Months in display order; their background fields are changed in place and carry the visible
  // selection.
  private var periodsList: List<PeriodWrapper> = listOf()
  // Current selection: begin is the first tapped month, end stays null until a range is painted,
  // and end equals begin for a single month.
  private var periodProperty = PeriodProperty(null, null)

  init {
    with(adapter){
      // Register one view type per item class: year header and month cell
      val headerType = entities.size
      // Each type index is the map size before insertion, so the header gets the next free index
      // and the month type the one after it.
      if (!entities.containsKey(PeriodHeaderWrapper::class.java)) {
        entities[PeriodHeaderWrapper::class.java] = headerType
      }
      itemsTyped[headerType] = BaseAdapterItemModel(
        R.layout.item_calendar_header_new,
        CalendarNewHolder.HeaderMonthHolder()
      )
      itemTypes.add(headerType)

      val monthType = entities.size
      if (!entities.containsKey(PeriodWrapper::class.java)) {
        entities[PeriodWrapper::class.java] = monthType
      }
      itemsTyped[monthType] = BaseAdapterItemModel(
        R.layout.item_calendar_month_new,
        CalendarNewHolder.GeneralMonthHolder(this@PeriodBottomSheet::onClickDate)
      )
      itemTypes.add(monthType)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The period bounds and callback are not kept across recreation, so a recreated sheet closes
    // instead of saving a period that goes nowhere.
    if (savedInstanceState != null) dismiss()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViews()
    initCalendar()
  }

  private fun initViews() = with(binding) {
    rvContent.adapter = adapter
    rvContent.layoutManager = initLayoutManager()
    tvTitle.text = getString(R.string.period)
    close.setOnClickListener { dismiss() }

    tvBack.text = context?.getString(R.string.cancel)
    tvBack.setOnClickListener { dismiss() }

    tvSave.text = context?.getString(R.string.save)
    tvSave.setOnClickListener {
      Log.d("period", periodProperty.toString())
      selectedDateRange(periodProperty)
      dismiss()
    }
  }

  private fun onClickDate(period: PeriodWrapper) {
    periodSelected(period)
  }

  private fun datesUpdate(items: List<PeriodWrapper>) {
    // Builds the flat adapter list by putting a PeriodHeaderWrapper before the first month and
    // before each month whose year differs from the month before it. For example, Nov 2015, Dec
    // 2015, Jan 2016 becomes header 2015, Nov, Dec, header 2016, Jan.
    val onlyMonthHistory = mutableListOf<Any>()
    var separateByYears = 0
    items.forEachIndexed { index, item ->
      val isYearAnchor =
        if (separateByYears != 0) {
          items[separateByYears - 1].date.getYearNumber() == item.date.getYearNumber()
        } else {
          false
        }
      if (!isYearAnchor) {
        onlyMonthHistory.add(PeriodHeaderWrapper(item.date))
      }
      onlyMonthHistory.add(item)
      // separateByYears is one past the last handled index, so items[separateByYears - 1] is the
      // previous month, and the first item always gets a header.
      separateByYears = index + 1
    }
    adapter.itemsLoaded(onlyMonthHistory)
    // The first highlighted month, which is the start of the selection, is scrolled into view; its
    // index is looked up in the list with headers, because that is the list the adapter holds.
    val selectedItem = items.find { it.background != R.drawable.bg_transparent }
    selectedItem?.let { period ->
      binding.rvContent.scrollToPosition(onlyMonthHistory.indexOf(period))
    }
  }

  private fun periodSelected(item: PeriodWrapper) {
    val updateData = periodsList
    val fromIndex = updateData.indexOf(item)
    val beginIndex = updateData.indexOf(periodProperty.begin)
    val endIndex = updateData.indexOf(periodProperty.end)
    // A tap after a completed range, where begin and end are different months, starts a new
    // single-month selection on the tapped month.
    if (beginIndex != -1 && endIndex != -1 && beginIndex != endIndex) {
      clearSelections(updateData, item)
    } else if (beginIndex != -1 && beginIndex < fromIndex) {
      val toIndex = if (endIndex >= fromIndex) {
        endIndex
      } else {
        fromIndex
      }

      updateData.forEachIndexed { index, _ ->
        when {
          index == beginIndex -> {
            updateData[index].background = R.drawable.bg_green_corner_left_radius
          }
          beginIndex + 1 <= index && index < toIndex -> {
            updateData[index].background = R.drawable.bg_green
          }
          index == toIndex -> {
            updateData[index].background = R.drawable.bg_green_corner_right_radius
          }
          else -> {
            updateData[index].background = R.drawable.bg_transparent
          }
        }
      }
      periodProperty = periodProperty.copy(end = item)
    } else {
      clearSelections(updateData, item)
    }
    periodsList = updateData
    datesUpdate(updateData)
  }

  /**
   * Fill calendar
   **/

  private fun initCalendar() {
    // Without a given end the list runs to the current date; without a given start it begins on
    // January 1 of START_YEAR.
    val latestDate = availableDateEnd ?: Date()
    val availableStartDate = availableDateStart ?: Calendar.getInstance().apply {
      set(START_YEAR, START_MONTH, START_DAY)
    }.time
    val listOfMonth = availableStartDate.getAllMonthOfYearUntil(latestDate).map { period ->
      PeriodWrapper(
        date = period,
        canSelect = canSelectPeriod(
          current = period,
          latestDate = latestDate,
          availableStartDate = availableStartDate
        )
      )
    }
    if (listOfMonth.isNotEmpty()) {
      periodsList = listOfMonth
      val foundPeriod = findPeriodByMonth(listOfMonth, startPeriod, endPeriod)
      // Only begin is kept, so passing the end month to periodSelected takes the range branch. For
      // example, startPeriod in March and endPeriod in June of one year paint March to June, with
      // end set to June.
      periodProperty = foundPeriod.copy(end = null)
      // If no month matches endPeriod and none is selectable, end is null and nothing is
      // preselected.
      periodSelected(foundPeriod.end ?: return)
    }
  }

  private fun canSelectPeriod(
    current: Date,
    availableStartDate: Date,
    latestDate: Date
  ): Boolean {
    // A month is selectable when its date falls after day 30 of the month before
    // availableStartDate and before the start of the month after latestDate. For example, a start
    // in May and an end on 20 June allow dates after 30 April and before 1 July.
    val firstDayOfPreviousMonth =
      Calendar.getInstance().apply {
        time = availableStartDate
        add(Calendar.MONTH, -1)
        set(Calendar.DAY_OF_MONTH, 30)
      }.time
    val firstDayOfNextMonth =
      Calendar.getInstance().apply {
        time = latestDate
        add(Calendar.MONTH, 1)
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, 0)
      }.time
    return current.after(firstDayOfPreviousMonth) &&
        current.before(firstDayOfNextMonth)
  }

  private fun clearSelections(
    data: List<PeriodWrapper>? = null,
    item: PeriodWrapper
  ) {
    // Every month is reset first, so the tapped month ends up as the only highlight, with the
    // fully rounded drawable, and becomes both begin and end.
    data?.forEachIndexed { index, _ ->
      data.getOrNull(index)?.apply {
        background = R.drawable.bg_transparent
      }
    }
    item.run {
      background = R.drawable.bg_green_corner_radius
      periodProperty = PeriodProperty(begin = this, end = this)
    }
  }

  private fun findPeriodByMonth(
    listOfMonth: List<PeriodWrapper>,
    start: Date,
    end: Date
  ): PeriodProperty {
    // Takes the last listed month with the same month and year as start; when none matches, it
    // uses the last selectable month, and the result is null if there is none. The end month is
    // found the same way.
    val startByMonth = listOfMonth.findLast {
      (it.date.getMonthNumber() == start.getMonthNumber()) &&
        (it.date.getYearNumber() == start.getYearNumber())
    } ?: listOfMonth.findLast { it.canSelect }

    val endByMonth = listOfMonth.findLast {
      (it.date.getMonthNumber() == end.getMonthNumber()) &&
        (it.date.getYearNumber() == end.getYearNumber())
    } ?: listOfMonth.findLast { it.canSelect }

    return PeriodProperty(begin = startByMonth, end = endByMonth)
  }

  private fun initLayoutManager(): GridLayoutManager =
    GridLayoutManager(context, SPAN_SIZE).also { layoutManager ->
      layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        // Headers fill the whole row of three columns and months take one cell each; position
        // indexes the adapter's full list, headers included.
        override fun getSpanSize(position: Int): Int =
          when (adapter.getAllItems()[position]) {
            is PeriodHeaderWrapper -> {
              SPAN_SIZE
            }
            else -> {
              DEFAULT_ITEM_SPAN_SIZE
            }
          }
      }
    }

  // The sheet sits at the bottom of the screen and matches its parent in both width and height.
  override val gravity: Int = Gravity.BOTTOM

  override
  val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT

  override val dialogHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT

}
