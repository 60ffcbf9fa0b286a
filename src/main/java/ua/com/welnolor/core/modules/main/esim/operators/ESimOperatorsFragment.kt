package ua.com.welnolor.core.modules.main.esim.operators

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.telephony.euicc.EuiccManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.esim.ESimNavigator
import ua.com.welnolor.core.modules.main.esim.operators.dialog.ESimCountriesBottomSheet
import ua.com.welnolor.utils.extensions.bindDataTo

/**
 * Compose state, so the screen recomposes when it changes. It stays false until onCreate sets it.
 */
class ESimOperatorsFragment : BaseComposeFragment() {

    override val viewModel: ESimOperatorsViewModel by viewModel()

    override val navigator: ESimNavigator = getKoinScope().get()

    private val availableESim = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EuiccManager is only available from API 28
        availableESim.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val mgr = requireActivity().getSystemService(Context.EUICC_SERVICE) as EuiccManager
            // False when embedded subscriptions are not enabled on this device.
            mgr.isEnabled
        } else {
            false
        }
    }

    @Composable
    override fun ScreenContent() {
        // The State itself is passed rather than its value, so reads inside the screen follow
        // later changes.
        ESimOperatorsScreen(state = viewModel.state.value, availableESim)
        ESimCountriesBottomSheet(state = viewModel.countriesBottomSheetState.value)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each emission causes one navigation call. Typed streams hand their payload straight to
        // the navigator.
        bindDataTo(viewModel.backClick) { navigator.back() }
        bindDataTo(viewModel.infoClick) { navigator.goToOperatorsInfo() }
        bindDataTo(viewModel.nationalOperatorPackages, navigator::goToNationalOperatorPackages)
        bindDataTo(
            viewModel.internationalOperatorPackages,
            navigator::goToInternationalOperatorPackages
        )
        bindDataTo(
            viewModel.archiveDetails,
            navigator::goToArchiveDetails
        )
    }
}
