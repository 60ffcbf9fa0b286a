package ua.com.welnolor.core.modules.main.clickToPay.settings

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.clickToPay.ClickToPayNavigator
import ua.com.welnolor.core.modules.main.clickToPay.ClickToPayViewModel

class ClickToPaySettingsFragment : BaseComposeFragment() {

	override val viewModel by viewModel<ClickToPayViewModel> {
		// Evaluated lazily on first viewModel access; requireArguments throws if the fragment was
		// created without an arguments bundle.
		parametersOf(requireArguments())
	}

	/**
	 * Resolved eagerly when the fragment is constructed, unlike the lazy viewModel.
	 */
	override val navigator: ClickToPayNavigator = getKoinScope().get()

	@Composable
	override fun ScreenContent() {
		ClickToPaySettingsScreen(viewModel = viewModel, navigator = navigator)
	}
}
