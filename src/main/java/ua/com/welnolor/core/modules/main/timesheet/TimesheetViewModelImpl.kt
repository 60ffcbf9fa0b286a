/*
 * Drives the timesheet screen by getting a one-shot device location before each server call and
 * sending it with either the current-status request or a start/finish work request. Status
 * responses are merged into currentStatus and operationTime. From these the code posts a
 * TimesheetState and recolours today's cell in the cached calendar. The calendar is built after
 * the first status load and kept in calendarLiveData. After a QR scan sets reCheckStatus, the next
 * status refresh only updates today's cell instead of rebuilding the calendar. Menu actions swap
 * the content fragment between map and calendar. Uncounted calendar days open a correction dialog
 * whose submit uses the stored uncountedDate.
 */
package ua.com.welnolor.core.modules.main.timesheet

import android.location.Location
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.data.facade.LocationRepository
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.replenishment.model.Coordinates
import com.example.domain.timesheet.model.BusinessCardModel
import com.example.domain.timesheet.model.CurrentStatusModel
import com.example.domain.timesheet.model.OperationTimeModel
import com.example.domain.timesheet.model.TimeStatus
import com.example.domain.timesheet.model.TimesheetCorrectionType
import com.example.domain.timesheet.repository.TimesheetRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.more.model.MoreButtonAction
import ua.com.welnolor.core.modules.main.timesheet.dialog.TimesheetMenuDialog
import ua.com.welnolor.core.modules.main.timesheet.fragments.calendar.TimesheetCalendarFragment
import ua.com.welnolor.core.modules.main.timesheet.fragments.map.TimesheetMapFragment
import ua.com.welnolor.core.modules.main.timesheet.model.TimesheetAction
import ua.com.welnolor.core.modules.main.timesheet.model.TimesheetButton
import ua.com.welnolor.core.modules.main.timesheet.model.TimesheetButtonsFactory
import ua.com.welnolor.core.modules.main.timesheet.model.TimesheetCalendar
import ua.com.welnolor.core.modules.main.timesheet.model.TimesheetDate
import ua.com.welnolor.core.modules.main.timesheet.model.TimesheetMenuAction
import ua.com.welnolor.core.modules.main.timesheet.model.TimesheetState
import ua.com.welnolor.core.modules.main.timesheet.model.TimesheetTime
import ua.com.welnolor.core.modules.main.timesheet.useCase.CreateCalendarUseCase
import ua.com.welnolor.core.utils.GoogleServiceUtils
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.TimesheetAnalytics
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.safeLet

class TimesheetViewModelImpl(
    private val repository: TimesheetRepository,
    private val locationRepository: LocationRepository,
    private val createCalendarUseCase: CreateCalendarUseCase,
    private val analytics: ABAnalytics,
    moreUseCase: MoreUseCase,
) : TimesheetViewModel(moreUseCase) {

    /**
     * Last operation time from any status or start/finish response; handleOperationTime and
     * updateCurrentDayWithStatus read it.
     */
    private var operationTime: OperationTimeModel? = null
    /**
     * Merged status: fields other than operationTime and buttonStatus keep the values from the
     * first response (see handleStatus).
     */
    private var currentStatus: CurrentStatusModel? = null
    /**
     * Day chosen in onDateClick; correctionSubmit does nothing while it is null.
     */
    private var uncountedDate: TimesheetDate? = null
    /**
     * Set by a QR scan. It makes getCorrectStatus refetch even when a status is cached, and makes
     * the response update only today's calendar cell.
     */
    private var reCheckStatus = false

    /**
     * Holds only the most recent one-shot location subscription; earlier ones are reached through
     * oneShotLocationDisposables.
     */
    private var currentLocationDisposable: Disposable? = null
    /**
     * Continuous location stream from getUserRegistrationLocation; disposed by stopLocation, by
     * onCleared, or before a new stream starts.
     */
    private var userLocationDisposable: Disposable? = null
    /**
     * Pending one-shot location requests; each removes itself once it emits or fails.
     */
    private val oneShotLocationDisposables = CompositeDisposable()


    /**
     * Starts as Init; handleOperationTime replaces it only when the operation state is not
     * NOT_PASSED.
     */
    override val timesheetState: MutableLiveData<TimesheetState> = MutableLiveData(TimesheetState.Init)
    override val locationLiveData: MutableLiveData<Coordinates> = MutableLiveData()
    override val contentFragmentLiveData: MutableLiveData<Fragment> = MutableLiveData()
    override val goToBusinessCardLiveData: SingleLiveEvent<BusinessCardModel> = SingleLiveEvent()
    override val goToQrScannerLiveData: SingleLiveEvent<Unit> = SingleLiveEvent()

    override val calendarLiveData: MutableLiveData<TimesheetCalendar> = MutableLiveData()
    override val updateCurrentCalendarDay: SingleLiveEvent<TimesheetDate> = SingleLiveEvent()

    /**
     * Visibility of the correction dialog: set by onDateClick, cleared by hideCorrectionDialog or
     * a successful submit.
     */
    override val showCorrectionDialog: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val timesheetCorrectionLoader: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Start and finish both fetch a location first and then send "ENTER" or "OUT"; the QR action
     * only flags a status recheck before opening the scanner.
     */
    override fun onClick(button: TimesheetButton) {
        when (button.action) {
            TimesheetAction.StartWork -> {
                with(analytics) {
                    timesheet.sendClientEvent(TimesheetAnalytics.EventType.TABEL_START_DAY)
                }
                startFinishWork(START)
            }

            TimesheetAction.FinishWork -> {
                analytics.timesheet.sendClientEvent(TimesheetAnalytics.EventType.TABEL_FINISH_DAY)
                startFinishWork(FINISH)
            }

            MoreButtonAction.ScanQRCode -> {
                // After the scanner the next getCorrectStatus call must fetch fresh status instead
                // of returning early.
                reCheckStatus = true
                analytics.timesheet.sendClientEvent(TimesheetAnalytics.EventType.TABEL_SCAN_QR)
                goToQrScannerLiveData.postValue(Unit)
            }
        }
    }

    /**
     * Skips the request when a status is already held and no recheck was asked for; otherwise it
     * fetches a location, then the status.
     */
    override fun getCorrectStatus() {
        if (currentStatus != null && !reCheckStatus) {
            return
        }
        getLocation(::getStatus)
    }

    /**
     * With permission a single location is posted once; without it the repository's location
     * stream is observed until stopLocation.
     */
    override fun getLocation(hasPermission: Boolean) {
        if (hasPermission) {
            getLocation { location ->
                locationLiveData.postValue(Coordinates(location.latitude, location.longitude))
            }
        } else {
            getUserRegistrationLocation()
        }
    }

    private fun getUserRegistrationLocation() {
        // Dispose the previous stream so repeated calls do not stack subscribers.
        userLocationDisposable?.dispose()
        userLocationDisposable = locationRepository.getLocationSubject()
            .map { Coordinates(it.latitude, it.longitude) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                locationLiveData.postValue(it)
            }

        // The subscription is made before the repository is asked for a location, so the
        // subscriber is attached before anything is emitted.
        locationRepository.getLocation(with(GoogleServiceUtils) { CoreManager.activity.getMobileServiceSource() })
    }

    /**
     * Menu items depend on whether the current status carries a business card; with no status
     * loaded yet it counts as absent.
     */
    override fun showMenuDialog(fragmentManager: FragmentManager) {
        TimesheetMenuDialog
            .newInstance(
                list = TimesheetButtonsFactory.getMenuItems(currentStatus?.businessCard != null),
                onClick = ::handleMenuClick,
            )
            .show(fragmentManager, "TimesheetMenuDialog")
    }

    /**
     * The seven weekday labels in Monday-first order.
     */
    override fun getWeekDays(): List<Int> = listOf(
        R.string.timesheet_monday,
        R.string.timesheet_tuesday,
        R.string.timesheet_wednesday,
        R.string.timesheet_thursday,
        R.string.timesheet_friday,
        R.string.timesheet_saturday,
        R.string.timesheet_sunday,
    )

    override fun stopLocation() {
        userLocationDisposable?.dispose()
    }

    private fun startFinishWork(type: String) {
        getLocation { location ->
            startFinish(location, type)
        }
    }

    /**
     * take(1) ends each subscription after its first location; callbacks run on the main thread.
     */
    private fun getLocation(callback: (Location) -> Unit) {
        // Captured by the callbacks so they can remove their own subscription. It is assigned only
        // after subscribe returns, and a null value just skips the removal.
        var disposable: Disposable? = null
        val subscription = locationRepository.getLocationSubject()
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                { location ->
                    callback(location)
                    disposable?.let(oneShotLocationDisposables::remove)
                },
                { disposable?.let(oneShotLocationDisposables::remove) },
            )
        disposable = subscription
        currentLocationDisposable = subscription
        oneShotLocationDisposables.add(subscription)

        // Same order as in getUserRegistrationLocation: the subscriber is attached before the
        // request.
        locationRepository.getLocation(with(GoogleServiceUtils) { CoreManager.activity.getMobileServiceSource() })
    }

    private fun unsubscribe() {
        currentLocationDisposable?.dispose()
        oneShotLocationDisposables.clear()
    }

    /**
     * Progress starts before the request. On failure, checkNetworkError and parseNetworkError
     * report the error. The handler catches exceptions raised outside runCatching, such as from
     * handleGetStatusResponse inside onSuccess.
     */
    private fun getStatus(location: Location) {
        val handler = CoroutineExceptionHandler { _, error ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(error)
            onEndProgress.postValue(Unit)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                val currentStatus = repository.getCurrentStatus(
                    latitude = location.latitude,
                    longitude = location.longitude,
                )
                onEndProgress.value = Unit
                currentStatus
            }.onSuccess { currentStatus ->
                onEndProgress.postValue(Unit)
                handleGetStatusResponse(currentStatus)
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.postValue(Unit)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * On the initial load the calendar is built. During a recheck after a QR scan the existing
     * calendar is kept and only today's cell is refreshed.
     */
    private fun handleGetStatusResponse(statusModel: CurrentStatusModel) {
        handleStatus(statusModel)
        if (reCheckStatus) {
            updateCurrentCalendarDate()
        } else {
            createWorkCalendar()
        }
    }

    /**
     * type is START or FINISH. The response goes only through handleStatus, so the calendar is not
     * rebuilt, but today's cell is recoloured via handleOperationTime.
     */
    private fun startFinish(location: Location, type: String) {
        val handler = CoroutineExceptionHandler { _, error ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(error)
            onEndProgress.postValue(Unit)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                val status = repository.startFinishWork(
                    type = type,
                    latitude = location.latitude,
                    longitude = location.longitude,
                )
                onEndProgress.value = Unit
                status
            }.onSuccess { status ->
                onEndProgress.postValue(Unit)
                handleStatus(status)
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.postValue(Unit)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * The calendar is built from the operationTime state in currentStatus, so it relies on a
     * status already being handled; with no status the use case receives null.
     */
    private fun createWorkCalendar() {
        val handler = CoroutineExceptionHandler { _, error ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(error)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                val calendar = createCalendarUseCase.create(currentStatus?.operationTime?.state)
                onEndProgress.value = Unit
                calendar
            }.onSuccess { calendar ->
                updateAndNavigateCalendar(calendar)
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * Disposes both the continuous stream and every pending one-shot request.
     */
    override fun onCleared() {
        super.onCleared()
        userLocationDisposable?.dispose()
        unsubscribe()
    }

    /**
     * Today is matched by its unpadded day number against each entry's date string, e.g. "5" on
     * the fifth. Returns null when today is not in currentMonthDates or no updated day can be
     * built. Otherwise it returns a copy with the entry at the same index replaced. A null
     * updatedDay is computed from the current operationTime.
     */
    override fun replaceCurrentDay(calendar: TimesheetCalendar, updatedDay: TimesheetDate?): TimesheetCalendar? {
        val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
        val updatedDate = updatedDay ?: updateCurrentDayWithStatus(calendar, currentDay)
        val currentDayCalendar = calendar.currentMonthDates.firstOrNull { it.date == currentDay }
        var updatedCalendar: TimesheetCalendar? = null
        safeLet(currentDayCalendar, updatedDate) { currentDayCalendar, updated ->
            val index = calendar.currentMonthDates.indexOf(currentDayCalendar)
            val mutableList = calendar.currentMonthDates.toMutableList()
            mutableList.removeAt(index)
            mutableList.add(index, updated)
            updatedCalendar = calendar.copy(currentMonthDates = mutableList)
        }
        return updatedCalendar
    }

    private fun updateAndNavigateCalendar(calendar: TimesheetCalendar) {
        // If today is not found in the month, nothing is posted and no navigation happens.
        replaceCurrentDay(calendar, null)?.let { updatedCalendar ->
            calendarLiveData.postValue(updatedCalendar)
            navigateToCalendar(updatedCalendar)
        }
    }

    /**
     * Later responses refresh only operationTime and buttonStatus; e.g. a start-work response
     * leaves businessCard and zones as first loaded.
     */
    private fun handleStatus(statusModel: CurrentStatusModel) {
        currentStatus = currentStatus?.copy(
            operationTime = statusModel.operationTime,
            buttonStatus = statusModel.buttonStatus,
        ) ?: statusModel
        operationTime = statusModel.operationTime
        handleOperationTime()
    }

    /**
     * Each action logs an analytics event before acting.
     */
    private fun handleMenuClick(action: TimesheetMenuAction) {
        when (action) {
            TimesheetMenuAction.BusinessCard -> {
                analytics.timesheet.sendClientEvent(
                    event = TimesheetAnalytics.EventType.TIMESHEET_BUSINESS_CARD,
                    process = "timesheet",
                )
                // Going to the business card screen is not a recheck, so the next getCorrectStatus
                // call keeps the cached status.
                reCheckStatus = false
                currentStatus?.businessCard?.let(goToBusinessCardLiveData::postValue)
            }

            TimesheetMenuAction.Map -> {
                analytics.timesheet.sendClientEvent(
                    event = TimesheetAnalytics.EventType.TIMESHEET_MAP,
                    process = "timesheet",
                )
                mapClick()
            }

            TimesheetMenuAction.Calendar -> {
                analytics.timesheet.sendClientEvent(
                    event = TimesheetAnalytics.EventType.TIMESHEET_CALENDAR,
                    process = "timesheet",
                )
                calendarClick()
            }
        }
    }

    /**
     * Does nothing before the calendar has been loaded. It posts the recoloured day separately for
     * the view, then stores the updated calendar.
     */
    private fun updateCurrentCalendarDate() {
        val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
        calendarLiveData.value?.let { calendar ->
            updateCurrentDayWithStatus(calendar, currentDay)?.let { updatedDay ->
                updateCurrentCalendarDay.postValue(updatedDay)
                replaceCurrentDay(calendar, updatedDay)?.let {
                    calendarLiveData.postValue(it)
                }
            }
        }
    }

    /**
     * Colours depend on the operationTime state. PASSED gets a fixed master stroke and a
     * transparent background. IN_PROGRESS gets a translucent stroke and a transparent background.
     * Anything else, including null, gets the default stroke and a filled background. Returns null
     * if today is not in the list.
     */
    private fun updateCurrentDayWithStatus(calendar: TimesheetCalendar, currentDay: String): TimesheetDate? {
        val currentDate = calendar.currentMonthDates.firstOrNull { it.date == currentDay }
        return currentDate?.let { date ->
            // The date colour only changes for a passed day in night mode
            var dateColor: Int = date.dateColor
            date.copy(
                strokeColor = when (operationTime?.state) {
                    TimeStatus.PASSED -> {
                        if (CoreManager.isNightMode()) {
                            dateColor = R.attr.colorOnSurfaceVariant8
                        }
                        R.attr.color_bg_fixed_master
                    }

                    TimeStatus.IN_PROGRESS -> R.attr.color_text_fixed_masterAlpha28

                    else -> R.attr.colorOnBackgroundVariant2
                },
                bgColor = when (operationTime?.state) {
                    TimeStatus.PASSED, TimeStatus.IN_PROGRESS -> R.attr.colorTransparent
                    else -> R.attr.colorOnSurfaceVariant4
                },
                dateColor = dateColor,
            )
        }
    }

    /**
     * Avoids recreating the map when it is already shown.
     */
    private fun mapClick() {
        if (contentFragmentLiveData.value !is TimesheetMapFragment) {
            showMap()
        }
    }

    private fun showMap() {
        val mapFragment = TimesheetMapFragment()
        // Zones are null if no status has loaded.
        mapFragment.arguments = bundleOf(
            "work_areas" to currentStatus?.zones,
        )
        contentFragmentLiveData.postValue(mapFragment)
    }

    /**
     * If the calendar is already shown, nothing happens. A cached calendar is reused; otherwise
     * one is built through createWorkCalendar.
     */
    private fun calendarClick() {
        val calendar = calendarLiveData.value
        val isCalendar = contentFragmentLiveData.value is TimesheetCalendarFragment
        if (!isCalendar && calendar != null) {
            navigateToCalendar(calendar)
        } else if (!isCalendar) {
            createWorkCalendar()
        }
    }

    private fun navigateToCalendar(calendar: TimesheetCalendar) {
        val calendarFragment = TimesheetCalendarFragment()
        calendarFragment.arguments = bundleOf(
            "calendar" to calendar,
        )
        contentFragmentLiveData.postValue(calendarFragment)
    }

    /**
     * For NOT_PASSED the current state is re-posted unchanged. Otherwise nothing is posted without
     * a buttonStatus. A non-empty out time gives Finished and an empty one gives Started. Today's
     * calendar cell is refreshed whenever operationTime is set.
     */
    private fun handleOperationTime() {
        val operationTime = operationTime ?: return
        val buttonStatus = currentStatus?.buttonStatus

        val state = if (operationTime.state == TimeStatus.NOT_PASSED) {
            timesheetState.value
        } else {
            buttonStatus?.let { status ->
                if (operationTime.out.isNotEmpty()) {
                    TimesheetState.Finished(
                        startTime = getBaseTimesheetTime(operationTime.enter),
                        workTime = getWorkTimesheetTime(operationTime.currentTime),
                        endTime = getBaseTimesheetTime(operationTime.out),
                        buttons = TimesheetButtonsFactory.getWorkOriginalButtonsByStatus(status),
                    )
                } else {
                    TimesheetState.Started(
                        startTime = getBaseTimesheetTime(operationTime.enter),
                        workTime = getWorkTimesheetTime(operationTime.currentTime),
                        buttons = TimesheetButtonsFactory.getWorkOriginalButtonsByStatus(status),
                    )
                }
            }
        }

        state?.let(timesheetState::postValue)

        updateCurrentCalendarDate()
    }

    private fun getBaseTimesheetTime(serverTime: String) = TimesheetTime(
        time = getCorrectTime(serverTime),
        color = R.attr.colorOnSurface,
    )

    /**
     * currentTime holds only a clock time, e.g. "07:45:10" becomes "07:45".
     */
    private fun getWorkTimesheetTime(serverTime: String) = TimesheetTime(
        time = getCorrectTime(serverTime, "HH:mm:ss"),
        color = R.attr.colorOnSurface,
    )

    /**
     * Server timestamps become "HH:mm", e.g. a value ending in "08:30:15" becomes "08:30". Any
     * parsing failure yields "--:--" instead of throwing.
     */
    private fun getCorrectTime(
        serverTime: String,
        serverFormat: String = "yyyy-MM-dd HH:mm:ss",
    ): String = try {
        DatesHelper.formatToAnotherFormat(serverTime, serverFormat, "HH:mm")
    } catch (e: Exception) {
        "--:--"
    }

    /**
     * Only uncounted days open the correction dialog; clicks on other days are ignored.
     */
    override fun onDateClick(date: TimesheetDate) {
        if (date.uncountedDay) {
            uncountedDate = date
            showCorrectionDialog.value = true
        }
    }

    override fun hideCorrectionDialog() {
        uncountedDate = null
        showCorrectionDialog.value = false
    }

    /**
     * Does nothing if no day was selected or the day has no formatted date. The loader is on
     * during the request. Success hides the dialog but leaves uncountedDate set until
     * hideCorrectionDialog.
     */
    override fun correctionSubmit(type: TimesheetCorrectionType, text: String) {
        uncountedDate?.getDateFormat()?.let { date ->
            val handler = CoroutineExceptionHandler { _, error ->
                checkNetworkError()
                parseNetworkError(error)
                timesheetCorrectionLoader.value = false
                onEndProgress.value = Unit
            }
            viewModelScope.launch(handler) {
                runCatching {
                    timesheetCorrectionLoader.value = true
                    repository.timesheetCorrection(date, text, type)
                }.onSuccess {
                    showCorrectionDialog.value = false
                    timesheetCorrectionLoader.value = false
                }.onFailure {
                    checkNetworkError()
                    parseNetworkError(it)
                    timesheetCorrectionLoader.value = false
                    onEndProgress.value = Unit
                }
            }
        }
    }

    /**
     * Values sent as the type argument of startFinishWork.
     */
    companion object {
        private const val START = "ENTER"
        private const val FINISH = "OUT"
    }
}
