/*
 * Hosts the first OSAGO Compose screen. It hands the screen its view model, navigator, analytics,
 * shared preferences and the CreateOsagoModel read from the fragment arguments. The screen's
 * callbacks open info dialogs, a date picker and a privilege picker, and each picked value is
 * written back into the view model. subscribeViewModel first preselects the model's first
 * privilege. It then watches three LiveData streams and navigates onward only when the city or car
 * value it needs is already set.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import android.os.Build
import android.os.Parcelable
import android.widget.PopupWindow
import androidx.compose.runtime.Composable
import com.example.domain.insurance.model.CreateOsagoModel
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum
import com.example.domain.insurance.model.PrivilegesModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.dialog.bottomListView.SimpleBottomListViewDialog
import ua.com.welnolor.core.modules.main.dialog.datePick.DateSpinnerNewDialog
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import java.util.Calendar
import java.util.Date

class OsagoFirstFragment : BaseComposeFragment() {
    companion object {
        const val GET_CAR_CITY_OSAGO = "GET_CAR_CITY_OSAGO"
        const val GET_FIND_OSAGO = "GET_FIND_OSAGO"
        const val GET_CAR_SEARCH_OSAGO = "GET_CAR_SEARCH_OSAGO"
        const val GET_PRIVILEGES = "GET_PRIVILEGES"
        const val SAVE_PRIVILEGES = "SAVE_PRIVILEGES"
        const val GET_CAR_ITEM_OSAGO = "GET_CAR_ITEM_OSAGO"
    }


    private var popupWindow: PopupWindow? = null

    override val viewModel: OsagoNewViewModel by viewModel()
    override val navigator: OsagoNewNavigator = getKoinScope().get()
    private val analytics: ABAnalytics = getKoinScope().get()

    /** Reads the model passed in the fragment arguments, or null if it is absent or unreadable. */
    private fun getModel(): CreateOsagoModel? {
        // Without an arguments bundle there is nothing to read, so the method returns null early.
        val arguments = arguments ?: return null
        return try {
            // On API 33 and above the typed getParcelable is used. Older versions use the untyped
            // call with a safe cast, so a value of another type also yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable("CREATE_OSAGO_MODEL", CreateOsagoModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<Parcelable>("CREATE_OSAGO_MODEL") as? CreateOsagoModel
            }
        } catch (e: Exception) {
            // Any exception while reading the bundle is treated as "no model", so callers only
            // have to handle null.
            null
        }
    }

    @Composable
    override fun ScreenContent() {
        return OsagoFirstScreen(
            title = getString(R.string.osago),
            viewModel = viewModel,
            navigation = navigator,
            createOsagoModel = getModel(),
            abAnalytics = analytics,
            onClickInfo = {
                when (it) {
                    // Only these two field types react to an info click; every other enum value is
                    // ignored.
                    FieldMiniCaskoTypeEnum.INFO_PRIVILEGE -> {
                        openInfoPrivilege()
                    }

                    FieldMiniCaskoTypeEnum.INFO -> {
                        openOwnerDialog()
                    }

                    else -> {}
                }
            },
            sharedPreferences = sharedPrefsProvider,
            onDateFrom = { showDateDialog() },
            onClickPrivileges = {
                initDropDown()
            },
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // This preselects the first privilege from the arguments. If there is no model or the list
        // is empty, the view model's privilege is left unchanged.
        this.getModel()?.privileges?.firstOrNull()?.let {
            viewModel.updatePrivileges(it)
        }

        // A car search result leads to manual entry only when a city is already chosen; otherwise
        // the emission is dropped.
        bindDataTo(viewModel.carSearchOsagoLiveData) {
            viewModel.cityItemLiveData.value?.let { city ->
                navigator.goManualOsago(it!!, city, viewModel.privilegeState.value)
            }
        }
        // Program results need a selected car, but the city is passed as it is, even when it is
        // null.
        bindDataTo(viewModel.osagoProgramsFranshiseLiveData) {
            viewModel.carItemLiveData.value?.let { car ->
                navigator.goToListProgramms(
                    it!!,
                    car,
                    viewModel.cityItemLiveData.value
                )
            }
        }

        // Privilege document fields also need a selected car before navigating; the city may be
        // null.
        bindDataTo(viewModel.osagoDocFieldsPrivilegesLiveData) { model ->
            viewModel.carItemLiveData.value?.let { car ->
                navigator.goToDocFieldsPrivileges(
                    model,
                    car,
                    viewModel.cityItemLiveData.value
                )
            }
        }
    }

    /** Show date picker dialog */
    private fun showDateDialog() {
        // The earliest start date is tomorrow. With today as day 0, the picker allows day 1
        // through day 92 (day 1 plus 91 days).
        val startDate = DatesHelper.addOneDay(Date())
        val dtMax = Calendar.getInstance()
        dtMax.time = startDate
        dtMax.add(Calendar.DAY_OF_YEAR, 91)

        DateSpinnerNewDialog(
            startDate,
            maxDate = dtMax.time,
        ).setDateCallback(activity) { date ->
            viewModel.setDateFrom(
                DatesHelper.DateFormatters.fullDateFormatter.format(date))
        }
    }

    private fun openOwnerDialog() {
        // The dialog's tag is the toString of its class.
        OwnerCityDialog().show(childFragmentManager, OwnerCityDialog::class.java.toString())
    }

    private fun openInfoPrivilege() {
        OsagoPrivilegeDialog().show(
            childFragmentManager,
            OsagoPrivilegeDialog::class.java.toString()
        )
    }

    private fun initDropDown() {
        // Names and models are filled in the same order, so a picked position indexes listModel
        // directly. A null name becomes an empty string so the two lists stay aligned.
        val list = ArrayList<String>()
        val listModel = ArrayList<PrivilegesModel>()
        getModel()?.privileges?.let { privileges ->
            privileges.forEach { privilegesModel ->
                list.add(privilegesModel.name ?: "")
            }
            listModel.addAll(privileges)
        }

        // indexOf compares models by equality. If the current privilege is null or not in the list
        // it returns -1. Rejecting the dialog resets the privilege to the first one.
        val dialog = SimpleBottomListViewDialog(
            dialogTitle = getString(R.string.insurance_privilege),
            tvDescription = getString(R.string.privilege_description),
            data = list,
            itemIndex = listModel.indexOf(viewModel.privilegeState.value),
            false,
            onReject = { listModel.firstOrNull()?.let { viewModel.updatePrivileges(it) } }
        ) { pos ->
            viewModel.updatePrivileges(listModel[pos])
            popupWindow?.dismiss()
            popupWindow = null
        }

        // The dialog is shown on the activity's fragment manager, not on this fragment's child
        // manager.
        SimpleBottomListViewDialog.showDialog(dialog, requireActivity().supportFragmentManager)
    }
}
