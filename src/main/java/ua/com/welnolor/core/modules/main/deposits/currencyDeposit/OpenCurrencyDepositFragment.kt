package ua.com.welnolor.core.modules.main.deposits.currencyDeposit

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.deposits.DepositsNavigator
import ua.com.welnolor.utils.extensions.bindDataTo

class OpenCurrencyDepositFragment : BaseComposeFragment() {

    override val viewModel: OpenCurrencyDepositViewModel by viewModel()
    /**
     * Resolved eagerly when the fragment is constructed, unlike the lazily created viewModel
     * above.
     */
    override val navigator: DepositsNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // Collection pauses while the lifecycle is below STARTED, so background state changes are
        // not collected.
        val state = viewModel.state.collectAsStateWithLifecycle()

        CurrencyDepositScreen(state.value, viewModel::onIntent)
    }

    override fun subscribeViewModel() {
        // Keeps the base class subscriptions before adding the screen-specific ones.
        super.subscribeViewModel()

        bindDataTo(viewModel.backClick) {
            navigator.back()
        }

        bindDataTo(viewModel.goToConfirm, navigator::goToConfirmCurrencyDeposit)

        bindDataTo(viewModel.goToInfo) {
            navigator.goToAbout()
        }
    }
}
