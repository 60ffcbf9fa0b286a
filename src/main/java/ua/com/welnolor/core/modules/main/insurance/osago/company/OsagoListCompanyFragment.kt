/*
 * Shows the OSAGO company list for a car, taking the city, car and franchise/company model from
 * the fragment arguments and handing them, along with the shared view model and navigator, to the
 * Compose screen. Three getters read these values through the same pattern: the typed Parcelable
 * lookup on Android 13 and newer, and an untyped lookup with a safe cast on older versions. Each
 * getter yields null when arguments are missing, the key is absent or the lookup throws. Tapping a
 * company goes to payment, and each model emitted by the car search LiveData opens manual OSAGO
 * entry for the same city.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.company

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoNewNavigator
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoNewViewModel
import ua.com.welnolor.utils.extensions.bindDataTo
import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.OsagoCity
import com.example.domain.insurance.model.OsagoProgramsFranchiseModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OsagoListCompanyFragment: BaseComposeFragment() {
    override val viewModel: OsagoNewViewModel by viewModel()
    /**
     * Resolved from the fragment's Koin scope while the fragment is being constructed, not lazily
     * like the view model.
     */
    override val navigator: OsagoNewNavigator = getKoinScope().get<OsagoNewNavigator>()

    /**
     * Both branches return from the function inside run, so the final null is reached only when
     * arguments is null or the lookup throws.
     */
    private fun getModelCompanies(): OsagoProgramsFranchiseModel? {
        try {
            arguments?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    return getParcelable("GET_FIND_OSAGO", OsagoProgramsFranchiseModel::class.java)
                else
                    @Suppress("DEPRECATION")
                    return getParcelable<Parcelable>("GET_FIND_OSAGO") as? OsagoProgramsFranchiseModel
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Same lookup as getModelCompanies, under the car key.
     */
    private fun getCarItem(): CarModel? {
        try {
            arguments?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    return getParcelable("GET_CAR_ITEM_OSAGO", CarModel::class.java)
                else
                    @Suppress("DEPRECATION")
                    return getParcelable<Parcelable>("GET_CAR_ITEM_OSAGO") as? CarModel
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Also read by subscribeViewModel, so manual entry gets the same city that the screen shows.
     */
    private fun getCarCity(): OsagoCity? {
        try {
            arguments?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    return getParcelable("GET_CAR_CITY_OSAGO", OsagoCity::class.java)
                else
                    @Suppress("DEPRECATION")
                    return getParcelable<Parcelable>("GET_CAR_CITY_OSAGO") as? OsagoCity
            }
        } catch (e: Exception) {
        }
        return null
    }

    @Composable
    override fun ScreenContent() {

       // The getters run again on every recomposition and read the arguments anew each time.
       OsagoListCompanyScreen(
           cityItem = getCarCity(),
           toolbarTitle = stringResource(id = R.string.osago_for),
           carItem = getCarItem(),
           modelCompanies = getModelCompanies(),
           viewModel = viewModel,
           navigator = navigator,
           onClickCompanyItem = {
               navigator.goPay(currentCard, cardsList, it)
           }
       )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // The search result and the city are passed on together, so manual entry starts from the
        // chosen city.
        bindDataTo(viewModel.carSearchOsagoLiveData) { itModel ->
            navigator.goManualOsago(
                model = itModel,
                city = getCarCity()
            )
        }
    }
}
