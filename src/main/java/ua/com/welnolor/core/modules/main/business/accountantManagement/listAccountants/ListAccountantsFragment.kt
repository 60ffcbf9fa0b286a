/*
 * Shows ListAccountantsScreen with a Koin-provided view model, built from the fragment's
 * arguments, and a Koin-provided navigator.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment

class ListAccountantsFragment : BaseComposeFragment() {

    /**
     * requireArguments throws if the fragment was created without arguments. It runs when
     * viewModel is first read.
     */
    override val viewModel: ListAccountantsViewModel by viewModel {
        parametersOf(requireArguments())
    }

    override val navigator: AccountantsNavigator = get()

    @Composable
    override fun ScreenContent() {
        ListAccountantsScreen(viewModel, navigator)
    }
}
