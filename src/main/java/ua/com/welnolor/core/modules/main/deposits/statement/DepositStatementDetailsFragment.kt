package ua.com.welnolor.core.modules.main.deposits.statement

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.utils.extensions.bindDataTo

internal class DepositStatementDetailsFragment : BaseComposeFragment() {
    companion object {
        const val STATEMENT_ITEM = "STATEMENT_ITEM"
    }

    override val viewModel: DepositStatementDetailsViewModel by viewModel {
        // requireArguments throws if the fragment has no bundle, so open it through the navigator.
        parametersOf(requireArguments())
    }

    /**
     * Resolved when the fragment is constructed, unlike the lazy viewModel delegate above.
     */
    override val navigator: DepositDetailsNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // Reading value inside composition makes the screen recompose whenever the state changes.
        val state = viewModel.state.value
        StatementDetailsScreen(state)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.backClick) { navigator.back() }
        bindDataTo(viewModel.channelsLiveData, navigator::goToSupport)
    }
}
