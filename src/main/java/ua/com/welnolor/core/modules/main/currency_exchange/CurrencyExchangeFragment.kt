package ua.com.welnolor.core.modules.main.currency_exchange

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.location.LocationGpsController
import ua.com.welnolor.apcore.permission.PermissionExplanationDialog
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyExchangeState
import ua.com.welnolor.core.modules.main.more.model.MoreButtonAction
import ua.com.welnolor.utils.extensions.bindDataTo

class CurrencyExchangeFragment : BaseComposeFragment<CurrencyExchangeViewModel, CurrencyExchangeNavigator>() {
    override val viewModel: CurrencyExchangeViewModel by viewModel {parametersOf(requireArguments())}
    override val navigator: CurrencyExchangeNavigator = getKoinScope().get()

    private var locationGpsController: LocationGpsController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first lambda shows the rationale dialog for the listed permissions. The trailing
        // lambda sends the Map action to the view model. Calls made through the nullable field do
        // nothing while it is null.
        locationGpsController = LocationGpsController(this, { permissions ->
            PermissionExplanationDialog.createAndShow(
                CoreManager.activity,
                CoreManager.getString(R.string.map_location_permission_rationale_title),
                CoreManager.getString(R.string.map_location_permission_rationale_text),
                permissions,
                object : PermissionListener {
                    override fun onGranted() {}

                    override fun onDenied(permissions: List<String>): Boolean {
                        return false
                    }
                }
            )
        }) {
            viewModel.onClick(MoreButtonAction.Map)
        }
    }

    /**
     * Fragment.onActivityResult is deprecated, but the GPS-enable result still arrives here.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handle the result of the request to enable GPS
        if (requestCode == 1234) {
            locationGpsController?.handleGpsResult(resultCode)
        }
    }

    @Composable
    override fun ScreenContent() {
        // collectAsState recomposes the screen each time the view model emits a new state.
        val state: CurrencyExchangeState by viewModel.state.collectAsState()
        CurrenciesScreen(
            state = state,
            onIntent = viewModel::onIntent
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.onBack) { navigator.back() }
        // Permission requests go through the controller so that the rationale dialog and the GPS
        // result handling both apply.
        bindDataTo(viewModel.requestLocationPermission) {
            locationGpsController?.requestLocationPermissions()
        }
        bindDataTo(viewModel.showError) {
            InAppFragmentDialog.showError(it, requireActivity())
        }
        bindDataTo(viewModel.goToSuccess, navigator::goToSuccess)
    }
}
