/*
 * Shows the payment success screen with a thanks title plus the MESSAGE argument, and one row with
 * the paid sum and currency taken from arguments; the main-screen button finishes the hosting
 * activity.
 */
package ua.com.welnolor.core.modules.main.business.msbPayments.fragments.result

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.models.CommonRow
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.modules.main.business.msbPayments.MsbPaymentByDetailsNavigator
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.stub.StubViewModel

class PaymentSuccessFragment : BaseSuccessFragment() {

    companion object {
        const val SUB_MESSAGE = "SUB_MESSAGE"
        const val MESSAGE = "MESSAGE"
        const val SUM = "SUM"
        const val CURRENCY = "CURRENCY"
    }

    override val viewModel: StubViewModel by viewModel()
    override val navigator: MsbPaymentByDetailsNavigator = getKoinScope().get()

    override fun customOnBackPressed(): Boolean = true

    override fun initViews() {
        super.initViews()

        binding.tvTitleSuccess.text =
            "${getString(R.string.thanks)}!" +
                    "\n" +
                    "${arguments?.getString(MESSAGE) ?: ""}"

        binding.tvSubTitleSuccess.gone()

        // Whitespace is stripped before parsing, so "1 250.50" shows as 1250.5; a missing or
        // unparsable value reaches orZero as null.
        val sum = arguments?.getString(SUM)
            ?.replace("\\s+".toRegex(), "")
            ?.toDoubleOrNull()
            .orZero()
        // Without a CURRENCY argument the hryvnia sign is used.
        val currency = arguments?.getString(CURRENCY) ?: "₴"

        infoAdapter.itemsLoaded(listOf(CommonRow.Row(getString(R.string.sum_payment), "$sum $currency")))

        // Leaves by finishing the whole activity rather than going through the navigator.
        binding.tvMainScreen.setOnClickListener {
            activity?.finish()
        }
    }

}
