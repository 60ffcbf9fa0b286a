/*
 * Shows the instant-transfer IBAN limit screen in Compose, feeding the view model's state, its
 * event handler and a back action into InstantTransfersIbanContent.
 */
package ua.com.welnolor.core.modules.main.more.limits.instantTransferIban

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.utils.stub.StubNavigator

class InstantTransfersIbanFragment : BaseComposeFragment() {
    /**
     * Fragment arguments reach the view model as Koin parameters; requireArguments throws if none
     * were set.
     */
    override val viewModel: InstantTransfersIbanViewModel by viewModel { parametersOf(requireArguments()) }
    override val navigator = getKoinScope().get<StubNavigator>()

    @Composable
    override fun ScreenContent() {
        // Each StateFlow emission recomposes the content.
        val uiState by viewModel.state.collectAsState()

        InstantTransfersIbanContent(
            uiState,
            viewModel::eventHandler,
            navigator::back
        )
    }
}
