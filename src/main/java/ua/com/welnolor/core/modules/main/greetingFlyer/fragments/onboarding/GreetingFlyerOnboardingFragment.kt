package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.onboarding

import android.os.Bundle
import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.greetingFlyer.GreetingFlyerNavigator
import ua.com.welnolor.core.modules.main.greetingFlyer.GreetingFlyerViewModel

class GreetingFlyerOnboardingFragment : BaseComposeFragment() {
    /**
     * Arguments are read lazily on first viewModel access; requireArguments throws if the fragment
     * was created without a Bundle.
     */
    override val viewModel: GreetingFlyerViewModel by viewModel { parametersOf(requireArguments()) }
    override val navigator: GreetingFlyerNavigator = this.getKoinScope().get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation from saved state.
        sharedPrefsProvider.wasShownGreetingCardOnboarding()
    }

    @Composable
    override fun ScreenContent() {
        GreetingFlyerOnboardingScreen(
            goToCreate = {
                navigator.goToCreate()
            }
        )
    }

    override fun customOnBackPressed(): Boolean {
        return true
    }
}
