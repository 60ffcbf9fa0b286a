/*
 * Shows a Compose screen for accepting merchant payments inside a fragment, giving it a
 * Koin-created view model and navigator and sending its share requests to shareText.
 */
package ua.com.welnolor.core.modules.main.business.acceptPayments.merchant

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.business.acceptPayments.AcceptPaymentMerchantNavigator
import ua.com.welnolor.core.modules.main.business.acceptPayments.AcceptPaymentMerchantViewModel
import ua.com.welnolor.utils.extensions.shareText

class AcceptPaymentMerchantFragment : BaseComposeFragment() {
    override val viewModel: AcceptPaymentMerchantViewModel by viewModel {
        // The fragment's arguments bundle becomes the view model's creation parameter, so
        // requireArguments throws if none were set.
        parametersOf(requireArguments())
    }
    /**
     * Resolved once, when the fragment instance is created.
     */
    override val navigator: AcceptPaymentMerchantNavigator =
        getKoinScope().get<AcceptPaymentMerchantNavigator>()

    companion object {
        const val MERCHANT = "merchant"
    }

    @Composable
    override fun ScreenContent() {
        AcceptPaymentMerchantScreen(
            viewModel,
            navigator
        ) {
            // The screen hands the text to share to this callback.
            shareText(it)
        }
    }
}
