package ua.com.welnolor.core.modules.cardOrder.textForm.textForm2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.core.modules.cardOrder.textForm.textForm2.mvi.TextForm2Intent
import ua.com.welnolor.databinding.FragmentCardOrderSelfieOnboardingBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.stub.StubNavigator

class CardOrderTextForm2Fragment : BaseCardOrderFragment<FragmentCardOrderSelfieOnboardingBinding>() {

    override val layoutRes: Int = R.layout.fragment_card_order_selfie_onboarding

    /**
     * requireArguments throws when the fragment was created without arguments.
     */
    override val viewModel: CardOrderTextForm2ViewModel by viewModel { parametersOf(requireArguments()) }

    override val navigator: StubNavigator = getKoinScope().get()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle, so it does not outlive
            // a view destroyed while the fragment sits in the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    val state by viewModel.state.collectAsStateWithLifecycle()
                    // Keeps one lambda instance across recompositions, so Screen is not handed a
                    // new callback on every state change.
                    val onIntent: (TextForm2Intent) -> Unit = remember(viewModel) { viewModel::onIntent }
                    Screen(state, onIntent)
                }
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(this, viewModel.effect, delegate::onAuthEvent)
    }

    /**
     * Always consumes the back press. Leaving the screen happens only through the effect the view
     * model emits.
     */
    override fun customOnBackPressed(): Boolean {
        viewModel.onIntent(TextForm2Intent.BackClick)
        return true
    }

}
