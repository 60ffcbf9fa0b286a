/*
 * Shows the success screen after an installment loan is issued, with a cancel option that is only
 * on screen for a limited time. onReceiveParams reads the installment limit from the fragment
 * arguments first. initViews then sets the texts, click handlers and cancel animation, but only if
 * that read produced a model. The main action, the back button and a cancel result from the view
 * model each finish the host activity.
 */
package ua.com.welnolor.core.modules.main.credits.installment.fragments

import android.os.Build
import android.os.Bundle
import com.example.domain.loans.model.InstallmentLimitModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.credits.installment.CreditInstallmentNavigator
import ua.com.welnolor.core.modules.main.credits.installment.CreditInstallmentViewModel
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.goneWithAnimation
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.databinding.FragmentCreditInstallmentSuccessBinding

class CreditInstallmentSuccessFragment :
    BaseViewBindingFragment<FragmentCreditInstallmentSuccessBinding>() {

    override val layoutRes: Int = R.layout.fragment_credit_installment_success

    override val viewModel: CreditInstallmentViewModel by viewModel()
    override val navigator: CreditInstallmentNavigator = getKoinScope().get()

    override val rvButtonsRes: Int? = R.id.rvButtons

    private var installmentLimit: InstallmentLimitModel? = null

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)

        // runCatching turns any exception from reading the parcel into null, so a missing or
        // unreadable argument leaves the screen without its buttons and animation set up.
        this.installmentLimit =
            runCatching<InstallmentLimitModel?> {
                arguments?.let {
                    // From API 33 the typed getParcelable overload is used; older versions fall
                    // back to the deprecated untyped call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(
                            INSTALLMENT_LIMIT_KEY,
                            InstallmentLimitModel::class.java,
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelable(INSTALLMENT_LIMIT_KEY)
                    }
                }
            }.getOrNull()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.cancelLiveData) {
            requireActivity().finish()
        }
    }

    override fun initViews() {
        super.initViews()

        this.installmentLimit?.let { installmentLimitModel ->
            initUI(installmentLimitModel)
        }
    }

    /**
     * Returning true tells the base fragment that back was handled here, after the activity is
     * finished.
     */
    override fun customOnBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    private fun initUI(installmentLimitModel: InstallmentLimitModel) {
        binding.run {
            tvTitleSuccess.text = getString(R.string.vygoda_loan_success)
            tvBodySuccess.text = getString(R.string.loan_succes_sub_title_txt)
            tvAction.setOnClickListener {
                requireActivity().finish()
            }
            // Cancelling goes through the view model with the limit's ref; its cancelLiveData then
            // closes the activity.
            tvCancel.setOnClickListener { viewModel.cancelLoan(installmentLimitModel.ref) }

            startCancelFadeAnimation(getDurationInMillis())
        }
    }

    private fun getDurationInMillis(): Long{
        // cancelTimer is text in seconds, and a null limit, null timer or non-numeric value falls
        // back to 6. For example, "10" gives 10000 ms and "abc" gives 6000 ms.
        val timerInSec = installmentLimit?.cancelTimer?.toLongOrNull() ?: TIMER_DEFAULT
        return timerInSec*MILLIS_IN_SEC
    }

    /**
     * The cancel button is made visible before goneWithAnimation runs with the timer duration, so
     * the animation always starts from a shown button.
     */
    private fun startCancelFadeAnimation(duration: Long) {
        val tvCancel = binding.tvCancel
        tvCancel.visible()
        tvCancel.goneWithAnimation(duration)
    }

    private companion object {
        const val INSTALLMENT_LIMIT_KEY = "INSTALLMENT_LIMIT"
        private const val TIMER_DEFAULT = 6L
        private const val MILLIS_IN_SEC = 1000
    }
}
