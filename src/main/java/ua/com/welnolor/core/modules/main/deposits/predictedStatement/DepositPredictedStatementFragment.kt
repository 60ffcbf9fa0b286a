package ua.com.welnolor.core.modules.main.deposits.predictedStatement

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.stub.StubNavigator

class DepositPredictedStatementFragment : BaseComposeFragment() {

    override val viewModel: DepositPredictedStatementViewModel by viewModel {
        // requireArguments() throws if the fragment was created without arguments; the bundle goes
        // to the view model's constructor.
        parametersOf(requireArguments())
    }

    override val navigator: StubNavigator =
        getKoinScope().get<StubNavigator>()

    @Composable
    override fun ScreenContent() {
        // Reading state.value inside composition makes the screen recompose whenever the view
        // model replaces the state.
        StatementScreen(viewModel.state.value)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        with(viewModel) {
            bindDataTo(backClick) { navigator.back() }
            bindDataTo(urlClick, requireActivity()::openLink)
        }
    }
}
