package ua.com.welnolor.core.modules.main.regularPayments

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.utils.extensions.bindDataTo

class CreateDepositRegularRefillFragment : BaseComposeFragment() {

    /**
     * The fragment's arguments are passed as the view model's creation parameter.
     */
    override val viewModel: CreateDepositRegularRefillViewModel by viewModel {
        parametersOf(requireArguments())
    }

    override val navigator: RegularPaymentsNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        val state = viewModel.state.collectAsStateWithLifecycle()
        Screen(state.value, viewModel::onIntent)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.goBack) { navigator.back() }
    }

    /**
     * Back goes to the view model as an intent; returning true marks the press handled, so leaving
     * happens only when goBack fires.
     */
    override fun customOnBackPressed(): Boolean {
        viewModel.onIntent(CreateDepositRefillIntent.BackClick)
        return true
    }
}
