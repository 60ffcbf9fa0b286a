/*
 * Declares the timesheet screen's view model contract. The view calls onDateClick, onClick,
 * getLocation and correctionSubmit, and observes LiveData outputs for the calendar, screen state,
 * current day, location, content fragment and navigation requests. Correction dialog visibility
 * and its loader are StateFlow values instead, so a collector always starts from the current
 * value. MoreUseCase is only passed through to ButtonViewModel.
 */
package ua.com.welnolor.core.modules.main.timesheet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.replenishment.model.Coordinates
import com.example.domain.timesheet.model.BusinessCardModel
import com.example.domain.timesheet.model.TimesheetCorrectionType
import kotlinx.coroutines.flow.StateFlow
import ua.com.welnolor.core.modules.base.viewmodel.ButtonViewModel
import ua.com.welnolor.core.modules.main.timesheet.model.TimesheetButton
import ua.com.welnolor.core.modules.main.timesheet.model.TimesheetCalendar
import ua.com.welnolor.core.modules.main.timesheet.model.TimesheetDate
import ua.com.welnolor.core.modules.main.timesheet.model.TimesheetState

abstract class TimesheetViewModel(moreUseCase: MoreUseCase) : ButtonViewModel(moreUseCase) {
    abstract val calendarLiveData: LiveData<TimesheetCalendar>
    abstract val goToBusinessCardLiveData: LiveData<BusinessCardModel>
    abstract val timesheetState: LiveData<TimesheetState>
    abstract val updateCurrentCalendarDay: LiveData<TimesheetDate>
    abstract val goToQrScannerLiveData: LiveData<Unit>
    abstract val locationLiveData: LiveData<Coordinates>
    /**
     * StateFlow always holds a value, so a new collector immediately sees whether the dialog
     * should be visible.
     */
    abstract val showCorrectionDialog: StateFlow<Boolean>
    abstract val timesheetCorrectionLoader: StateFlow<Boolean>

    abstract fun getWeekDays(): List<Int>

    abstract val contentFragmentLiveData: LiveData<Fragment>

    abstract fun onDateClick(date: TimesheetDate)
    abstract fun getCorrectStatus()
    /**
     * The caller passes the permission result in; stopLocation is its counterpart for ending
     * location updates.
     */
    abstract fun getLocation(hasPermission: Boolean)
    abstract fun stopLocation()
    abstract fun onClick(button: TimesheetButton)
    /**
     * The result is nullable, so callers must handle a null calendar.
     */
    abstract fun replaceCurrentDay(
        calendar: TimesheetCalendar,
        updatedDay: TimesheetDate?
    ): TimesheetCalendar?

    abstract fun showMenuDialog(fragmentManager: FragmentManager)
    abstract fun hideCorrectionDialog()
    /**
     * Takes the chosen correction type and the user's text together in one call.
     */
    abstract fun correctionSubmit(type: TimesheetCorrectionType, text: String)

}
