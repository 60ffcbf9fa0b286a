/*
 * Hosts the map screen as a Compose fragment. It builds its view model from the fragment
 * arguments, asks it for the point buttons with any preselected type, and renders the view model's
 * state through MapScreen. The view model's event flows are routed to the navigator, and a chosen
 * bank point is returned to the caller as a fragment result just before going back. Back presses
 * become a BackClick intent, so the view model decides how the screen is left.
 */
package ua.com.welnolor.core.modules.main.map

import android.os.Bundle
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.map.mvi.MapIntent
import ua.com.welnolor.utils.extensions.bindDataTo

class MapFragment : BaseComposeFragment() {
    override val viewModel: MapViewModel by viewModel {
        // requireArguments throws if the fragment was created without an arguments bundle.
        parametersOf(requireArguments())
    }
    override val navigator: MapNavigator = getKoinScope().get()

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // A null bundle or a missing PRESELECTED_TYPE key passes null, meaning no type is
        // preselected.
        viewModel.getMapPointButtons(arguments?.getString(PRESELECTED_TYPE))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The soft input mode is set on the hosting activity's window, so it applies to the whole
        // activity and not only to this fragment.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.goToGoogleMaps, navigator::goToDirections)
        bindDataTo(viewModel.goBack) {
            navigator.back()
        }
        bindDataTo(viewModel.setFragmentResult) {
            // The result is set before navigating back so the previous screen can read the
            // BANK_POINT_ITEM entry under the RESULT key.
            setFragmentResult(RESULT, bundleOf(BANK_POINT_ITEM to it))
            navigator.back()
        }

    }

    @Composable
    override fun ScreenContent() {
        val state = viewModel.state.collectAsStateWithLifecycle().value
        MapScreen(state, viewModel::onIntent)
    }

    override fun customOnBackPressed(): Boolean {
        viewModel.onIntent(MapIntent.BackClick)
        // Leaving the screen is handled by the goBack and setFragmentResult bindings above, not
        // here.
        return true
    }

    companion object {
        const val RESULT = "map_result"
        const val BANK_POINT_ITEM = "bank_point_item"
        const val PRESELECTED_TYPE = "preselected_type"
        const val IS_NEED_SEND_BANKPOINT_TO_PREVIOUS = "is_need_send_bankpoint_to_previous"
    }
}
