package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage

import androidx.compose.runtime.Composable

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.greetingFlyer.GreetingFlyerNavigator
import ua.com.welnolor.core.modules.main.greetingFlyer.GreetingFlyerViewModel
import ua.com.welnolor.utils.extensions.bindDataTo

internal class FillMessageGreetingFlyerFragment : BaseComposeFragment() {

    /**
     * The fragment's arguments go to the view model's parameters. The fragment must be created
     * with a Bundle, or requireArguments throws.
     */
    override val viewModel: GreetingFlyerViewModel by viewModel {
        parametersOf(requireArguments())
    }

    override val navigator: GreetingFlyerNavigator = getKoinScope().get()

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Forwards each goToSuccess value from the view model to navigator.goToSuccess.
        bindDataTo(viewModel.goToSuccess, navigator::goToSuccess)
    }

    @Composable
    override fun ScreenContent() {
        FillMessageGreetingFlyerScreen(
            viewModel = viewModel,
            navigator = navigator
        )
    }

    companion object {
        const val FLYER_DATA = "FLYER_DATA"
    }

}
