package ua.com.welnolor.core.modules.main.business.accountantManagement.details.fragment

import androidx.compose.runtime.Composable

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.AddAccountantNavigator
import ua.com.welnolor.core.modules.main.business.accountantManagement.details.AccountantDetailsViewModel

class AccountantDetailsCardLegalFragment : BaseComposeFragment() {

    /**
     * The fragment's arguments Bundle is the view model's construction parameter; requireArguments
     * throws if the fragment has no arguments.
     */
    override val viewModel: AccountantDetailsViewModel by viewModel {
        parametersOf(requireArguments())
    }

    /**
     * Resolved from the fragment's Koin scope when the fragment is constructed, not lazily.
     */
    override val navigator: AddAccountantNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        AccountantDetailsCardLegalScreen(navigator, viewModel, requireArguments())
    }
}
