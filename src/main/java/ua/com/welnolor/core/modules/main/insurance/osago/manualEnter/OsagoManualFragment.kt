/*
 * Hosts the manual OSAGO vehicle-entry screen as a Compose fragment. It reads an optional car
 * search result, city and privileges from its arguments and passes them to OsagoManualEnterScreen.
 * It also wires view-model LiveData to follow-up requests and navigation. In subscribeViewModel it
 * first pushes the search model into the view model, then validates the plate value and starts the
 * brand load. Later emissions chain car types to categories and models. Program and privilege
 * results leave the screen through OsagoNewNavigator, but only once the view model holds a
 * CarModel.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.CarSearchOsagoModel
import com.example.domain.insurance.model.FieldAliasEnum.govNum
import com.example.domain.insurance.model.OsagoCity
import com.example.domain.insurance.model.PrivilegesModel
import com.example.domain.insurance.model.getItemByType
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.insurance.osago.OsagoModelObject
import ua.com.welnolor.utils.extensions.bindDataTo

class OsagoManualFragment : BaseComposeFragment() {

    override val viewModel by viewModel<OsagoNewViewModel>()
    /**
     * Resolved from the fragment's Koin scope when the fragment is constructed, unlike the view
     * model above, which is delegated.
     */
    override val navigator: OsagoNewNavigator = getKoinScope().get()

    /**
     * Reads the car search result passed under GET_CAR_SEARCH_OSAGO. It returns null when the
     * arguments are missing, the key is absent, the value has another type, or reading throws.
     * Each call reads the bundle again, which is why the code below calls it repeatedly.
     */
    private fun getCarSearchModel(): CarSearchOsagoModel? = arguments?.let {
        try {
            // API 33 and up use the typed overload. Older versions fetch an untyped Parcelable and
            // narrow it with a safe cast, so a mismatched type gives null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("GET_CAR_SEARCH_OSAGO", CarSearchOsagoModel::class.java)
            } else {
                it.getParcelable<Parcelable>("GET_CAR_SEARCH_OSAGO") as? CarSearchOsagoModel
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same pattern as getCarSearchModel for the city under GET_CAR_CITY_OSAGO. This value is also
     * the fallback city when the view model has none selected.
     */
    private fun getCarCity(): OsagoCity? = arguments?.let {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("GET_CAR_CITY_OSAGO", OsagoCity::class.java)
            } else {
                it.getParcelable<Parcelable>("GET_CAR_CITY_OSAGO") as? OsagoCity
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same pattern for the privileges passed under GET_PRIVILEGES; this value only feeds the
     * screen content.
     */
    private fun getPrivilegesModel(): PrivilegesModel? = arguments?.let {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("GET_PRIVILEGES", PrivilegesModel::class.java)
            } else {
                it.getParcelable<Parcelable>("GET_PRIVILEGES") as? PrivilegesModel
            }
        } catch (e: Exception) {
            null
        }
    }

    @Composable
    override fun ScreenContent() {
        OsagoManualEnterScreen(
            city = getCarCity(),
            model = getCarSearchModel(),
            viewModel = viewModel,
            navigation = navigator,
            sharedPreferences = sharedPrefsProvider,
            privileges = getPrivilegesModel()
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Runs before validation and the brand load so the view model starts from the passed
        // search result. With no argument, setCarSearchModel is not called.
        getCarSearchModel()?.let {
            viewModel.setCarSearchModel(it)
        }

        // True when any field other than the plate number came back filled
        val shouldShowError =
            getCarSearchModel()?.selectType?.fieldBlock?.filter { it.alias != govNum }
                ?.any { !it.value.isNullOrBlank() } ?: false

        val govValue = getCarSearchModel()?.getItemByType(govNum)?.value ?: ""

        // Example: a missing search model, or one whose only filled field is the plate, leaves
        // shouldShowError false, so the info dialog is shown. Any other non-blank field suppresses
        // the dialog.
        if (!shouldShowError) {
            showError()
        }
        viewModel.apply {
            getBrands()
            // Checks the plate from the search result against that field's own regex. If either
            // the value or the regex is absent, an empty string is passed in its place.
            validateTextType(govValue, getCarSearchModel()?.getItemByType(govNum)?.regex ?: "",govNum)
            // On each car type emission, getCategory is called when switchBetweenTypes() is true;
            // otherwise getCarType is called.
            bindDataTo(carTypesLiveData) {
                if (switchBetweenTypes()) getCategory() else getCarType()
            }
            bindDataTo(carCategoriesLiveData) {
                getCategory()
            }
            bindDataTo(carModelLiveData) {
                getModel()
            }
            // Clears the edit-mode flag on OsagoModelObject before leaving for the program list.
            // Navigation is skipped when carItemLiveData does not hold a CarModel.
            bindDataTo(insuranceProgramLiveData) {
                if (OsagoModelObject.isEditManualScreen)
                    OsagoModelObject.isEditManualScreen = false
                (viewModel.carItemLiveData.value as? CarModel)?.let { carModel ->
                    navigator.goToListProgramms(
                        it,
                        carModel,
                        getCarCity(),
                    )
                }
            }
            bindDataTo(osagoDocFieldsPrivilegesLiveData) {
                // A city chosen in the view model takes precedence over the one passed in the
                // arguments.
                val city = viewModel.cityItemLiveData.value as? OsagoCity
                    ?: getCarCity()
                // The privileges payload is stored even when no CarModel is available and
                // navigation does not happen.
                sharedPrefsProvider.saveDataObject(
                    "SAVE_PRIVILEGES", it
                )
                (viewModel.carItemLiveData.value as? CarModel)?.let { carModel ->
                    navigator.goToDocFieldsPrivileges(
                        it,
                        carModel,
                        city
                    )
                }
            }
        }
    }
}

/**
 * Shows the not-found notice through InAppFragmentDialog. It does nothing when CoreManager has no
 * current activity.
 */
private fun showError() {
    val activity = CoreManager.activity ?: return
    InAppFragmentDialog.showInfo(
        CoreManager.getString(R.string.vehicle_info_not_found_notification),
        activity
    )
}
