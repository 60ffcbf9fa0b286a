package ua.com.welnolor.core.modules.main.esim.pay.national

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.esim.ESimNavigator
import ua.com.welnolor.utils.extensions.bindDataTo

class ESimNationalPayFragment : BaseComposeFragment() {

    /**
     * requireArguments throws if the fragment was created without arguments; the whole bundle goes
     * to the view model as its parameter.
     */
    override val viewModel: ESimNationalPayViewModel by viewModel { parametersOf(requireArguments()) }
    override val navigator: ESimNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        ESimNationalPayScreen(
            numberState = viewModel.numberState,
            packageState = viewModel.packageState,
            cardState = viewModel.cardState,
            buttomState = viewModel.buttonState,
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // The emitted value is ignored; each event just calls navigator.back.
        bindDataTo(viewModel.backClick) { navigator.back() }

        bindDataTo(viewModel.packageInfoClick, navigator::goToOperatorPackageBenefitsPage)

        bindDataTo(viewModel.payResult, navigator::goToSuccessPay)
    }

    companion object {
        const val PAY_MODEL = "PAY_MODEL"
    }
}
