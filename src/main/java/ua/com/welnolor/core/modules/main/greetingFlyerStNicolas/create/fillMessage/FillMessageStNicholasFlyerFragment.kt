package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.greetingFlyer.GreetingFlyerNavigator
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.StNicholasViewModel
import ua.com.welnolor.utils.extensions.bindDataTo

class FillMessageStNicholasFlyerFragment :
    BaseComposeFragment<StNicholasViewModel, GreetingFlyerNavigator>() {

    companion object {
        const val FLYER_DATA = "FLYER_DATA"
    }

    /**
     * requireArguments throws if the fragment was created without arguments, so callers must
     * always pass a bundle.
     */
    override val viewModel: StNicholasViewModel by viewModel { parametersOf(requireArguments()) }

    override val navigator: GreetingFlyerNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        FillMessageGreetingFlyerScreen(viewModel, navigator)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        viewModel.apply {
            bindDataTo(goToSuccess) { data ->
                navigator.goToSuccess(data)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each time the view is destroyed, a result with VISIBLE_TOOLBAR set to true is sent to
        // whoever listens on "requestKey".
        setFragmentResult(
            "requestKey",
            bundleOf("VISIBLE_TOOLBAR" to true)
        )
    }
}
