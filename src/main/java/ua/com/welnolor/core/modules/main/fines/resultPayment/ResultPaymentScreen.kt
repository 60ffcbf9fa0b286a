/*
 * Shows the confirmation screen after a fines payment, with rows for the sum, the commission and
 * their total, built from the fragment arguments. A cancel button asks PaymentFinesViewModel to
 * cancel the payment, using the payment id from the parcelled ResultPaymentFines. The cancel fade
 * animation runs for a time taken from that object's cancelTimer, given in seconds. When the view
 * model's cancelPay stream emits, the host activity is finished.
 */
package ua.com.welnolor.core.modules.main.fines.resultPayment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.example.domain.fines.model.ResultPaymentFines
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.models.CommonRow
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.modules.main.fines.FinesNavigator
import ua.com.welnolor.core.modules.main.fines.paymentFines.PaymentFinesViewModel
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class ResultPaymentScreen : BaseSuccessFragment() {

    companion object {
        const val RESULT_PAYMENT_FINES = "RESULT_PAYMENT_FINES"
        const val SUM = "SUM"
        const val COMMISSION = "COMMISSION"
        const val DURATION = 6L
    }

    override val viewModel: PaymentFinesViewModel by viewModel()
    /**
     * Resolved from the Koin scope when the fragment is constructed, not lazily.
     */
    override val navigator: FinesNavigator = getKoinScope().get()

    // Any failure while reading the argument is treated as a missing value
    private val resultPaymentFines: ResultPaymentFines?
        get() = arguments?.let { args ->
            try {
                // API 33 and up use the type-checked getParcelable; older versions read an untyped
                // Parcelable, so a value of another type becomes null through the safe cast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(RESULT_PAYMENT_FINES, ResultPaymentFines::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable<Parcelable>(RESULT_PAYMENT_FINES) as? ResultPaymentFines
                }
            } catch (e: Exception) {
                null
            }
        }

    /**
     * cancelTimer is read as seconds: "10" gives 10_000 ms, while null or non-numeric text falls
     * back to DURATION, giving 6_000 ms.
     */
    private val durationInMillis get() = (resultPaymentFines?.cancelTimer?.toLongOrNull() ?: DURATION) * 1_000

    override fun customOnBackPressed(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitleSuccess.text = getString(R.string.payment_sent_thank)
        // A missing argument gives 0.0, so that row prints zero.
        val sum = arguments?.getString(SUM)?.toDouble() ?: 0.0
        val commission = arguments?.getString(COMMISSION)?.toDouble() ?: 0.0

        val items = mutableListOf<CommonRow>()

        items += CommonRow.Row(
            title = getString(R.string.sum_payment),
            value = String.format(getString(R.string.pattern_price), sum),
        )

        items += CommonRow.Row(
            title = getString(R.string.commission_),
            value = String.format(getString(R.string.pattern_price), commission),
        )

        // The total is computed locally, for example 100.0 + 2.5 = 102.5.
        items += CommonRow.Row(
            title = getString(R.string.all_pay),
            value = String.format(getString(R.string.pattern_price), (sum + commission)),
            textColor = R.color.token_text_accent_small_master
        )

        infoAdapter.itemsLoaded(items)

        binding.tvMainScreen.setOnClickListener {
            navigator.back()
        }

        binding.tvCancel.visible()
        binding.tvCancel.setOnClickListener {
            // A missing payment id is sent as an empty string.
            viewModel.cancelPay(resultPaymentFines?.paymentId.orEmpty())
        }
        binding.tvSubTitleSuccess.gone()
        startCancelFadeAnimation(durationInMillis)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Any emission from cancelPay closes the whole activity, not only this screen.
        bindDataTo(viewModel.cancelPay, ::navigateMainScreen)
    }

    private fun navigateMainScreen(unit: Unit) {
        activity?.finish()
    }
}
