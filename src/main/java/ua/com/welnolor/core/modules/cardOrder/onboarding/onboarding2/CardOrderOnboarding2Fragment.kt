package ua.com.welnolor.core.modules.cardOrder.onboarding.onboarding2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.core.modules.cardOrder.onboarding.onboarding2.mvi.Onboarding2Intent
import ua.com.welnolor.databinding.FragmentCardOrderSelfieOnboardingBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.stub.StubNavigator

class CardOrderOnboarding2Fragment : BaseCardOrderFragment<FragmentCardOrderSelfieOnboardingBinding>() {

    override val layoutRes = R.layout.fragment_card_order_selfie_onboarding

    override val viewModel: CardOrderOnboarding2ViewModel by viewModel {
        // Throws if the fragment was created without arguments.
        parametersOf(requireArguments())
    }

    override val navigator: StubNavigator = getKoinScope().get()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return ComposeView(requireContext()).apply {
            // The composition lives as long as the fragment's view rather than the window
            // attachment, so it is released when the view is destroyed on the back stack and
            // rebuilt with a new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    // Collection pauses while the lifecycle is below STARTED.
                    val state by viewModel.state.collectAsStateWithLifecycle()
                    OnboardingScreen(
                        state = state,
                        onIntent = viewModel::onIntent
                    )
                }
            }
        }
    }

    override fun customOnBackPressed(): Boolean {
        viewModel.onIntent(Onboarding2Intent.BackClick)
        // Returning true consumes the back press, so the view model decides what back does through
        // BackClick.
        return true
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(this, viewModel.effect, delegate::onAuthEvent)
    }
}
