/*
 * Shows the result screen after a help payment. It fills the inherited success layout with a fixed
 * title, three amount rows built from the SUM and COMMISSION string arguments, and an animation
 * taken from the PaymentSuccessModel parcelable stored under PAYMENT_SUCCESS. Tapping the
 * main-screen label calls navigator.back().
 */
package ua.com.welnolor.core.modules.main.help_army

import android.os.Build
import android.os.Bundle
import android.view.View

import com.example.domain.help_army.model.PaymentSuccessModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.models.CommonRow
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class ResultPaymentHelpScreen : BaseSuccessFragment() {

    override val viewModel: StubViewModel by viewModel()
    override val navigator: StubNavigator = getKoinScope().get()
    override fun customOnBackPressed(): Boolean = true

    /**
     * Read again from arguments on every access. On API 33 and later the typed getParcelable
     * overload is used, and older versions use the deprecated untyped one. Missing arguments, or
     * any exception while unparceling, yield null, and setAnimation then receives null.
     */
    private val paymentSuccess: PaymentSuccessModel?
        get() {
            return try {
                arguments?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(PAYMENT_SUCCESS, PaymentSuccessModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelable(PAYMENT_SUCCESS)
                    }
                }
            } catch (_: Exception) {
                null
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitleSuccess.text = getString(R.string.help_succes_new)
        binding.tvSubTitleSuccess.gone()

        // Amounts may arrive with whitespace group separators
        var sum = arguments
            ?.getString("SUM")
            ?.replace("\\s+".toRegex(), "")
            ?.toDoubleOrNull()
            .orZero()
        var commission = arguments
            ?.getString("COMMISSION")
            ?.replace("\\s+".toRegex(), "")
            ?.toDoubleOrNull()
            .orZero()

        // The rows are sum, commission and their total, in that order, and only the total row
        // passes an accent colour. With sum 1250.5 and commission 12.5, the total row formats
        // 1263.0 with the same price pattern.
        infoAdapter.itemsLoaded(
            listOf(
                CommonRow.Row(getString(R.string.sum_payment), getString(R.string.pattern_price).format(sum)),
                CommonRow.Row(
                    getString(R.string.commission_),
                    getString(R.string.pattern_price).format(commission)
                ),
                CommonRow.Row(
                    getString(R.string.total_be_plaid),
                    getString(R.string.pattern_price).format(sum + commission),
                    R.color.token_text_accent_small_master
                )
            )
        )
        // Swaps the default check icon for the herb variant. ivOk is made invisible rather than
        // gone.
        binding.ivOk.invisible()
        binding.ivOkHerb.visible()
        binding.tvMainScreen.setOnClickListener { navigator.back() }
        binding.backLay.setImageResource(R.drawable.shape_new_succes_ua)
        setAnimation(paymentSuccess?.animationType)
    }

    companion object {
        /**
         * Argument keys. PAYMENT_SUCCESS holds the parcelable read by paymentSuccess, while SUM
         * and COMMISSION name the string arguments that hold the amounts.
         */
        const val PAYMENT_SUCCESS = "PAYMENT_SUCCESS"
        const val SUM: String = "SUM"
        const val COMMISSION: String = "COMMISSION"
    }
}
