package ua.com.welnolor.core.modules.cardOrder.autoSelfie.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.core.modules.cardOrder.photo.CardOrderPhotoNavigator
import ua.com.welnolor.databinding.FragmentCardOrderSelfieOnboardingBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import android.view.View

class CardOrderSelfiePhotoPreviewFragment: BaseCardOrderFragment<FragmentCardOrderSelfieOnboardingBinding>() {

    companion object {
        const val DATA_TO_SEND = "preview_data_to_send"
    }
    override val layoutRes: Int = R.layout.fragment_card_order_selfie_onboarding
    override val viewModel: CardOrderSelfiePhotoPreviewViewModel by viewModel {
        // Resolved lazily, so the fragment must carry an arguments bundle by the time the view
        // model is first used; requireArguments throws otherwise.
        parametersOf(this.requireArguments())
    }
    override val navigator: CardOrderPhotoNavigator = get()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not on
            // window detach, so it survives the view being detached and reattached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MdcTheme {
                    SelfiePreviewScreen(state = viewModel.state.value)
                }
            }
        }
    }

    override fun subscribeViewModel() {
        // Keeps the base class subscriptions before adding back handling.
        super.subscribeViewModel()
        bindDataTo(viewModel.backClick) {
            navigator.back()
        }
    }
}
