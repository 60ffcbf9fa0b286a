/*
 * Hosts the internet limit screen in Compose: the view model is built from the fragment's
 * arguments, its state flow is collected on each recomposition and passed to the content, and user
 * events go to the view model while back goes to the navigator.
 */
package ua.com.welnolor.core.modules.main.more.limits.internetLimit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.more.limits.nbuLimit.LimitsNavigator

class InternetLimitFragment : BaseComposeFragment() {
    companion object {
        const val CARD_LIMIT_MODEL = "CARD_LIMIT_MODEL"
    }
    /**
     * requireArguments throws if the fragment was created without an arguments bundle.
     */
    override val viewModel by viewModel<InternetLimitViewModel> { parametersOf(requireArguments()) }
    override val navigator: LimitsNavigator = getKoinScope().get()
    @Composable
    override fun ScreenContent() {
        val screenState by viewModel.state.collectAsState()
        InternetLimitContent(screenState, viewModel::eventHandler, navigator::back)
    }
}
