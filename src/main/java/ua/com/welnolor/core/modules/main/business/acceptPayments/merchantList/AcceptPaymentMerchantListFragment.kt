/*
 * Hosts the merchant list screen in a Compose fragment: Koin builds the view model with the
 * fragment's arguments, the navigator comes from the Koin scope, and both are passed to the screen
 * composable.
 */
package ua.com.welnolor.core.modules.main.business.acceptPayments.merchantList

import androidx.compose.runtime.Composable

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.business.acceptPayments.AcceptPaymentMerchantNavigator
import ua.com.welnolor.core.modules.main.business.acceptPayments.AcceptPaymentMerchantViewModel

class AcceptPaymentMerchantListFragment : BaseComposeFragment() {

  override val viewModel: AcceptPaymentMerchantViewModel by viewModel {
    // requireArguments throws if the fragment was created without arguments.
    parametersOf(requireArguments())
  }

  override val navigator: AcceptPaymentMerchantNavigator = getKoinScope().get()

  @Composable
  override fun ScreenContent() {
    AcceptPaymentMerchantListScreen(viewModel, navigator)
  }

  companion object {
    const val MERCHANTS_LIST = "merchants_list"
  }
}
