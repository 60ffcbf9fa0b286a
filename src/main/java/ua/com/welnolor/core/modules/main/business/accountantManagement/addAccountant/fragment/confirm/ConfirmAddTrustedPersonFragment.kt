package ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.fragment.confirm

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.AddAccountantNavigator
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.AddAccountantViewModel
import ua.com.welnolor.utils.extensions.bindDataTo

class ConfirmAddTrustedPersonFragment : BaseComposeFragment() {
    /**
     * Built from this fragment's arguments, which must be set before the view model is first read.
     */
    override val viewModel: AddAccountantViewModel by viewModel { parametersOf(requireArguments()) }

    override val navigator: AddAccountantNavigator = get()

    @Composable
    override fun ScreenContent() {
        ConfirmAddTrustedPersonScreen(
            viewModel = viewModel,
            navigator = navigator,
            bundle = this.requireArguments()
        )
    }

    override fun subscribeViewModel() {
        // Keeps the subscriptions set up by the base fragment.
        super.subscribeViewModel()

        // Each posted error opens the error screen. A success carries two values, passed in order
        // to goToSuccess.
        bindDataTo(viewModel.errorResultAddTrustedPersonLD, navigator::goToAddTrustedPersonError)
        bindDataTo(viewModel.successResultAddTrustedPersonLD) {
            navigator.goToSuccess(it.first, it.second)
        }
    }
}
