/*
 * Shows the energy-independence screen as Compose content and sends an analytics event on each
 * button press before acting. Back leaves through the navigator. OK asks the view model to load
 * installment data, and when its LiveData emits, the result goes to the navigator.
 */
package ua.com.welnolor.core.modules.main.wallet.energyIndependent

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics
import ua.com.welnolor.utils.extensions.bindDataTo

class EnergyIndependentFragment : BaseComposeFragment() {

    override val viewModel by viewModel<EnergyIndependentViewModel>()
    override val navigator: EnergyIndependentNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        EnergyIndependentContent(onBackClick = {
            abAnalytics.other.sendClientEvent(
                OtherAnalytics.EventType.EnergyBackButton
            )
            navigator.back()
        }) {
            abAnalytics.other.sendClientEvent(
                OtherAnalytics.EventType.EnergyOkButton
            )
            // Navigation does not happen here; it waits for paymentInInstallmentsLiveData to emit
            // in subscribeViewModel.
            viewModel.getPaymentInInstallments()
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.paymentInInstallmentsLiveData) {
            navigator.goToMainPartsPayment(it.abankInstallmentAvailable, it.model)
        }
    }
}
