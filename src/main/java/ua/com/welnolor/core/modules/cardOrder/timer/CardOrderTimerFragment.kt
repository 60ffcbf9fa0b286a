package ua.com.welnolor.core.modules.cardOrder.timer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.cardOrder.CardOrderActivity
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.core.modules.cardOrder.timer.mvi.CardOrderTimerEffect
import ua.com.welnolor.core.modules.cardOrder.timer.mvi.CardOrderTimerIntent
import ua.com.welnolor.databinding.FragmentCardOrderSelfieOnboardingBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.stub.StubNavigator

class CardOrderTimerFragment : BaseCardOrderFragment<FragmentCardOrderSelfieOnboardingBinding>() {

    override val layoutRes = R.layout.fragment_card_order_selfie_onboarding

    /**
     * requireArguments throws if the fragment was created without arguments.
     */
    override val viewModel: CardOrderTimerViewModel by viewModel { parametersOf(requireArguments()) }

    override val navigator: StubNavigator = getKoinScope().get()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle rather than on window
            // detach, so it lives exactly as long as the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MdcTheme {
                    val state = viewModel.state.collectAsStateWithLifecycle().value
                    // Remembering the method reference keeps one lambda instance across
                    // recompositions, so Screen is not recomposed just because the callback
                    // changed.
                    Screen(state = state, onIntent = remember(viewModel) { viewModel::onIntent })
                }
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.effect, ::handleEffect)
    }

    override fun customOnBackPressed(): Boolean {
        viewModel.onIntent(CardOrderTimerIntent.BackClick)
        // Returning true always consumes the back press; what back does is decided by the view
        // model.
        return true
    }

    private fun handleEffect(effect: CardOrderTimerEffect) =
        when (effect) {
            is CardOrderTimerEffect.DelegateModel -> delegate.onAuthEvent(effect.model)
            is CardOrderTimerEffect.OpenLink -> requireActivity().openLink(effect.data)
            is CardOrderTimerEffect.NextScreen -> (requireActivity() as? CardOrderActivity)?.viewModel?.parseCardOrder(effect.model)
        }
}
