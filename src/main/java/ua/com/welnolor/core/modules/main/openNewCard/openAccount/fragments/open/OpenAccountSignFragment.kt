package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountNavigator
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountViewModel

class OpenAccountSignFragment : BaseComposeFragment() {
    /**
     * Resolved lazily on first access and receives the fragment's arguments bundle, so access
     * throws unless arguments were set.
     */
    override val viewModel: OpenAccountViewModel by viewModel<OpenAccountViewModel>()
        { parametersOf(requireArguments()) }
    /**
     * Resolved once, at construction, from the fragment's Koin scope.
     */
    override val navigator: OpenAccountNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        OpenAccountSingScreen(viewModel, navigator)
    }

    companion object { const val SIGN_APPLICATION_FORM = "sing_application_form" }
}
