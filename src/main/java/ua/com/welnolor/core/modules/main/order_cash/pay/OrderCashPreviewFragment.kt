/*
 * Hosts the cash-order preview in a fragment. It reads the order model from the fragment arguments
 * and renders it with the view model and navigator. When the view model publishes an applied cash
 * order, it hands the result to the navigator's success screen.
 */
package ua.com.welnolor.core.modules.main.order_cash.pay

import android.os.Build
import androidx.compose.runtime.Composable
import com.example.domain.order_cash.models.OrderCashBaseSuccess
import com.example.domain.order_cash.models.PayContentCashOrderModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.order_cash.OrderCashNavigator
import ua.com.welnolor.core.modules.main.order_cash.OrderCashViewModel
import ua.com.welnolor.utils.extensions.bindDataTo

class OrderCashPreviewFragment: BaseComposeFragment() {
  override
      val viewModel: OrderCashViewModel by viewModel()
      override
      /**
       * Resolved from the Koin scope when the fragment is constructed; the same instance is passed
       * to the screen and used for the success navigation.
       */
      val navigator: OrderCashNavigator = getKoinScope().get<OrderCashNavigator>()
  private
      /**
       * Arguments are re-read on each access. The result is null when arguments are absent, when
       * the older getter finds another type, or when reading throws.
       */
      val model: PayContentCashOrderModel?
            get() {
        try {
          return  arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
              it.getParcelable("PAY_PREVIEW_ORDER_CASH",PayContentCashOrderModel::class.java)
            } else {
              it.getParcelable("PAY_PREVIEW_ORDER_CASH") as?
              PayContentCashOrderModel
            }
        }
        }catch(e: Exception)
            {
            return  null
        }
        }
  @Composable override
      fun ScreenContent() {
        OrderCashPreviewScreen(
          model,
          viewModel,
          navigator)
      }
  override
      fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.applyCashOrder, ::goToApplySuccess)
    }
  private fun
      goToApplySuccess(model: OrderCashBaseSuccess) {
        navigator.goToApplySuccess(model)
    }
}
