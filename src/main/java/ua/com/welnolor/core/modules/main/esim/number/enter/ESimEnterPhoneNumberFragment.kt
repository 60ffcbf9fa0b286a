package ua.com.welnolor.core.modules.main.esim.number.enter

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.esim.ESimNavigator
import ua.com.welnolor.utils.extensions.bindDataTo

class ESimEnterPhoneNumberFragment : BaseComposeFragment() {
    companion object {
        const val PAY_MODEL = "PAY_MODEL"
    }

    override val viewModel: ESimEnterPhoneNumberViewModel by viewModel()
    /**
     * Resolved from Koin when the fragment is constructed, unlike the lazily created viewModel.
     */
    override val navigator: ESimNavigator = get()

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        with(viewModel) {
            // Each LiveData emission triggers one navigation call.
            bindDataTo(backClick) { navigator.back() }
            bindDataTo(goToPay) { navigator.goToPayNationalNumber(it) }
        }
    }

    @Composable
    override fun ScreenContent() {
        // Reading state.value inside the composable makes the screen recompose whenever the view
        // model's state changes.
        EnterPhoneScreen(
            state = viewModel.state.value,
        )
    }
}
