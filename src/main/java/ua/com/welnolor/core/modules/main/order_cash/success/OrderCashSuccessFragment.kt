/*
 * Shows the success screen for a cash order. It reads an OrderCashBaseSuccess from the fragment
 * arguments under "ORDER_CASH_SUCCESS" and fills the title and subtitle from its success message
 * fields. Both the button and the back press close the whole hosting activity rather than popping
 * the fragment.
 */
package ua.com.welnolor.core.modules.main.order_cash.success

import android.os.Build
import com.example.domain.order_cash.models.OrderCashBaseSuccess
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.order_cash.OrderCashNavigator
import ua.com.welnolor.core.modules.main.order_cash.OrderCashViewModel
import ua.com.welnolor.databinding.FragmentSuccessOrderCash2Binding

class OrderCashSuccessFragment : BaseViewBindingFragment<FragmentSuccessOrderCash2Binding>() {

    override val layoutRes: Int = R.layout.fragment_success_order_cash2

    override val viewModel: OrderCashViewModel by viewModel()

    override val navigator: OrderCashNavigator = getKoinScope().get()

    /**
     * Computed on every access, so initViews parses the bundle twice. It yields null when
     * arguments are missing, the key is absent, the value is another type, or reading throws.
     */
    private val model: OrderCashBaseSuccess?
        get() {
            var model: OrderCashBaseSuccess? = null
            arguments?.let {
                try {
                    // API 33 and later use the typed overload; older versions use the untyped call
                    // with a safe cast, which gives null on a type mismatch.
                    model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable("ORDER_CASH_SUCCESS", OrderCashBaseSuccess::class.java)
                    } else {
                        (it.getParcelable("ORDER_CASH_SUCCESS") as? OrderCashBaseSuccess)
                    }
                } catch (e: Exception) {
                    // no print exception
                }
            }
            return model
        }

    override fun initViews() {
        super.initViews()
        // A null model or success leaves both text views empty instead of failing.
        binding.tvTitleOrderCashSuccess.text = model?.success?.message ?: ""
        binding.tvSubOrderCashSuccess.text = model?.success?.subMessage ?: ""
        binding.btnOrderCashToMain.setOnClickListener {
            activity?.finish()
        }
    }

    override fun customOnBackPressed(): Boolean {
        // The activity is finished first, and the base class's result is still returned.
        activity?.finish()
        return super.customOnBackPressed()
    }
}
