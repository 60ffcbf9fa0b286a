package ua.com.welnolor.core.modules.main.business.msbPayments.fragments.scanner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.business.msbPayments.MsbPaymentByDetailsNavigator
import ua.com.welnolor.utils.extensions.bindDataTo

internal class MsbIbanScannerFragment : BaseComposeFragment() {

    override val viewModel: MsbIbanScannerViewModel by viewModel()

    /**
     * Resolved from the fragment's Koin scope when the fragment is constructed, unlike the view
     * model, which is created lazily on first access.
     */
    override val navigator: MsbPaymentByDetailsNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        val state by viewModel.state.collectAsState()
        ScannerScreen(
            state = state,
            dispatch = viewModel::onIntent
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.onBack) {
            navigator.back()
        }
        // Hand the scanned value back to the calling screen, then close the scanner
        bindDataTo(viewModel.foundRes) {
            // The same string serves as request key and bundle key, so a listener registered under
            // SCAN_RESULT reads the value from that key too.
            setFragmentResult(SCAN_RESULT, bundleOf(SCAN_RESULT to it))
            navigator.back()
        }
    }

    companion object {
        /**
         * The calling screen listens under this exact key, so renaming it stops results from
         * arriving.
         */
        const val SCAN_RESULT = "SCAN_RESULT"
    }
}
