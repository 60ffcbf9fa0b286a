package ua.com.welnolor.core.modules.main.card_reissue.card_activation.info

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.card_reissue.model.ActivationCardType
import ua.com.welnolor.core.modules.main.card_reissue.navigator.CardReissueNewNavigator
import ua.com.welnolor.utils.extensions.bindDataTo

class ActivationCardInfoFragment : BaseComposeFragment() {
    override val viewModel: ActivationCardInfoViewModel by viewModel()
    override val navigator: CardReissueNewNavigator = getKoinScope().get()


    @Composable
    override fun ScreenContent() {
        // Reading state.value inside the composable makes the screen recompose when the view model
        // replaces the state.
        ActivationScreen(viewModel.state.value)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.backClick) { navigator.back() }
        // Scanning always starts with the green card type.
        bindDataTo(viewModel.goToScan) { navigator.goToCardScanAtb(ActivationCardType.GREEN, null) }
    }
}
