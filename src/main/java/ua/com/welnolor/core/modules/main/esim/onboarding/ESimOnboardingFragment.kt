package ua.com.welnolor.core.modules.main.esim.onboarding

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.esim.ESimNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class ESimOnboardingFragment : BaseComposeFragment() {
    override val viewModel: StubViewModel by viewModel()
    /**
     * Resolved eagerly at construction, unlike the lazy view model, so the Koin scope must already
     * hold an ESimNavigator then.
     */
    override val navigator: ESimNavigator = getKoinScope().get()


    @Composable
    override fun ScreenContent() {
        ESimOnboardingScreen(
            onBack = { navigator.back() },
            onNext = { navigator.goToOperators() }
        )
    }
}
