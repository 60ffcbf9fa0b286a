package ua.com.welnolor.core.modules.main.deposits.currencyDeposit.confirm

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.deposits.openDeposit.OpenDepositNavigator
import ua.com.welnolor.utils.extensions.bindDataTo

class OpenCurrencyDepositConfirmFragment : BaseComposeFragment() {
    companion object {
        const val CURRENCY_DEPOSIT_DATA = "CURRENCY_DEPOSIT_DATA"
    }

    /**
     * The fragment's arguments become the view model's parameter; requireArguments throws if none
     * were set.
     */
    override val viewModel: OpenCurrencyDepositConfirmViewModel by viewModel {
        parametersOf(
            requireArguments()
        )
    }
    override val navigator: OpenDepositNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // Collection stops while the lifecycle is below STARTED.
        val currentState = viewModel.state.collectAsStateWithLifecycle().value
        ConfirmScreen(currentState, viewModel::onIntent)
    }

    override fun subscribeViewModel() {
        // Keep the base subscriptions before adding this screen's own.
        super.subscribeViewModel()
        bindDataTo(viewModel.backClick) {
            navigator.back()
        }
        // The three values go to the success screen in their order.
        bindDataTo(viewModel.goSuccess) {
            navigator.goToCurrencySuccess(it.first, it.second, it.third)
        }
    }
}
