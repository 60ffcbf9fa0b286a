/*
 * Hosts a Compose screen for insurance privilege details, reading up to three Parcelable arguments
 * (privilege fields, car, city) from the fragment's Bundle. The screen receives the privilege
 * model, the shared view model and the navigator. subscribeViewModel pushes the privilege model
 * into the view model, then navigates to the program list whenever either program LiveData emits,
 * but only if a car argument is present. The date field's callback builds a spinner dialog whose
 * chosen date is formatted and stored on the view model.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.privilege

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.OsagoCity
import com.example.domain.insurance.model.OsagoDocFieldsPrivilegesModel
import java.util.Date
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.dialog.datePick.DateSpinnerNewDialog
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoNewNavigator
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoNewViewModel
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo

class OsagoPrivilegeFrgment : BaseComposeFragment() {

    override val viewModel: OsagoNewViewModel by viewModel()
    /**
     * Resolved from the fragment's Koin scope while the fragment is being constructed, whereas the
     * viewModel delegate resolves lazily on first access.
     */
    override val navigator: OsagoNewNavigator = getKoinScope().get()

    /**
     * Re-reads the Bundle on every call with no caching, so each recomposition of ScreenContent
     * decodes the argument again.
     */
    private fun getModel(): OsagoDocFieldsPrivilegesModel? {
        var model: OsagoDocFieldsPrivilegesModel? = null
        arguments?.let { b ->
            model = try {
                // API 33+ uses the typed getParcelable, while older versions use the untyped one
                // with a safe cast, so a value of another type yields null. Any exception while
                // reading also ends as null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    b.getParcelable("CHECK_PRIVILEGE", OsagoDocFieldsPrivilegesModel::class.java)
                } else {
                    b.getParcelable<Parcelable>("CHECK_PRIVILEGE") as? OsagoDocFieldsPrivilegesModel
                }
            } catch (e: Exception) {
                null
            }
        }
        return model
    }

    /**
     * Same Bundle-reading pattern as getModel, keyed by the car argument.
     */
    private fun getCarItem(): CarModel? {
        var model: CarModel? = null
        arguments?.let { b ->
            model = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    b.getParcelable("GET_CAR_ITEM_OSAGO", CarModel::class.java)
                } else {
                    b.getParcelable<Parcelable>("GET_CAR_ITEM_OSAGO") as? CarModel
                }
            } catch (e: Exception) {
                null
            }
        }
        return model
    }

    /**
     * Same pattern again for the city, which callers accept as null.
     */
    private fun getCarCity(): OsagoCity? {
        var model: OsagoCity? = null
        arguments?.let { b ->
            model = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    b.getParcelable("GET_CAR_CITY_OSAGO", OsagoCity::class.java)
                } else {
                    b.getParcelable<Parcelable>("GET_CAR_CITY_OSAGO") as? OsagoCity
                }
            } catch (e: Exception) {
                null
            }
        }
        return model
    }

    @Composable
    override fun ScreenContent() {
        OsagoPrivilegeScreen(
            privilege = getModel(),
            viewModel = viewModel,
            navigator = navigator,
            sharedPreferences = sharedPrefsProvider,
            onDateFrom = { showDateDialog() }
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        getModel()?.let { model ->
            viewModel.setOsagoDocFieldsPrivilegesModel(model)
        }
        // With no car argument the emission is ignored and no navigation happens, while a missing
        // city is passed on as null.
        bindDataTo(viewModel.insuranceProgramLiveData) { model ->
            val carItem = getCarItem()
            if (carItem != null) {
                navigator.goToListProgramms(model, carItem, getCarCity())
            }
        }
        bindDataTo(viewModel.osagoProgramsFranshiseLiveData) { model ->
            val carItem = getCarItem()
            if (carItem != null) {
                navigator.goToListProgramms(model!!, carItem, getCarCity())
            }
        }
    }


    private fun showDateDialog(
    ) {
        // The range runs from the Unix epoch up to one day after now, so tomorrow is the latest
        // selectable date.
        val minDate = Date(0)
        val maxDate = DatesHelper.addOneDay(Date())
        val dateSpinnerDialog = DateSpinnerNewDialog(
            minDate,
            maxDate,
            title = getString(R.string.osago_privilege_date)
        )
        // The picked Date is converted to a string with fullDateFormatter before it reaches the
        // view model.
        dateSpinnerDialog.setDateCallback(activity) { date ->
            viewModel.setDatePrivilegeFrom(
                DatesHelper.DateFormatters.fullDateFormatter.format(date))
        }
    }
}
