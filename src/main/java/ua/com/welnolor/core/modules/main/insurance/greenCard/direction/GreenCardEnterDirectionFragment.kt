/*
 * Hosts the screen where the user enters the green card direction. It reads a destination model
 * and a car from its arguments, passes the car to the view model, and navigates when the view
 * model publishes programs or search results. A fragment result under "RESULT_DIRECTION" replaces
 * the car in the view model. Date picking is limited to tomorrow through ninety days after it, and
 * the chosen date goes to the view model as a year-month-day string.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.direction

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.SearchDestinationModel
import java.util.Calendar
import java.util.Date
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.dialog.datePick.DateSpinnerNewDialog
import ua.com.welnolor.core.modules.main.insurance.greenCard.navigation.GreenCardNavigation
import ua.com.welnolor.core.modules.main.insurance.greenCard.objectModel.GreenCardObject
import ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel.GreenCardViewModel
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo

class GreenCardEnterDirectionFragment : BaseComposeFragment() {

    override val viewModel: GreenCardViewModel by viewModel()

    override val navigator: GreenCardNavigation = getKoinScope().get()
    private var selectedDate: Date? = null

    private fun getDestinationFields(): SearchDestinationModel? {
        return arguments?.run {
            try {
                when {
                    // On API 33 and later the typed getParcelable overload is used; older releases
                    // use the untyped one with a safe cast, so a value of another type gives null.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable("GREEN_CARD_DIRECTION", SearchDestinationModel::class.java)
                    else -> getParcelable("GREEN_CARD_DIRECTION") as? SearchDestinationModel
                }
            } catch (e: Exception) {
                // Any exception while reading the argument becomes null, so a bad value is treated
                // the same as a missing one.
                null
            }
        }
    }

    private fun getCarItem(): CarModel? {
        return arguments?.run {
            try {
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable("GET_CAR_ITEM_OSAGO", CarModel::class.java)
                    else -> getParcelable("GET_CAR_ITEM_OSAGO") as? CarModel
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate, and the result key is cleared after each
        // delivery whether or not a car could be read.
        setFragmentResultListener("RESULT_DIRECTION") { _, bundle ->
            try {
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> bundle.getParcelable("GET_CAR_ITEM_OSAGO", CarModel::class.java)
                    else -> bundle.getParcelable("GET_CAR_ITEM_OSAGO") as? CarModel
                }
            } catch (e: Exception) {
                null
            }?.let {
                viewModel.updateCar(it)
            }
            clearFragmentResult("RESULT_DIRECTION")
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Programs lead to navigation only when the arguments hold a car; without one, the
        // published programs are ignored.
        bindDataTo(viewModel.programsGreenCardLiveData) { data ->
            getCarItem()?.let {
                navigator.goToPrograms(data, it)
            }
        }
        bindDataTo(viewModel.showErrorLiveData, ::showError)
        viewModel.getDateOfDirection()

        bindDataTo(viewModel.searchGreenCardLiveData, navigator::goToManual)

        // The car from the arguments is pushed on every subscribeViewModel call; a car received
        // through RESULT_DIRECTION goes through the same updateCar.
        getCarItem()?.let {
            viewModel.updateCar(it)
        }
    }

    @Composable
    override fun ScreenContent() {
        GreenCardDirectionEnterScreen(
            title = GreenCardObject.title,
            model = getDestinationFields(),
            viewModel = viewModel,
            navigation = navigator,
            dateClick = {
                val tomorrowDate = getDateInFuture(1)
                val maxDate = Calendar.getInstance().apply {
                    // Example: if today is 10 March, tomorrowDate is 11 March and maxDate is 11
                    // March plus 90 days, which is 9 June.
                    time = tomorrowDate
                    add(Calendar.DAY_OF_YEAR, 90)
                }.time
                DateSpinnerNewDialog(tomorrowDate, maxDate).setDateCallback(activity) {
                    // The Date is kept on the fragment, while the view model receives only the
                    // formatted string.
                    this.selectedDate = it
                    val formattedDate = DatesHelper.DateFormatters.yearMonthDayFormatter.format(it)
                    viewModel.setDateOfDirection(formattedDate)
                }
            },
        )
    }

    /**
     * The current time of day is kept and only the day moves, so 1 gives this same time tomorrow.
     */
    private fun getDateInFuture(daysInFuture: Int): Date {
        return Calendar.getInstance().apply {
            time = Date()
            add(Calendar.DAY_OF_YEAR, daysInFuture)
        }.time
    }

    fun showError(message: String) {
        // No dialog is shown when the fragment is not attached to an activity.
        activity?.let {
            InAppFragmentDialog.showError(
                message,
                it
            )
        }
    }
}
