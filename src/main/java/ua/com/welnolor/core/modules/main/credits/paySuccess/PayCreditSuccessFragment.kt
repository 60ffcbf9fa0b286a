/*
 * Shows the result screen after a loan payment. It reads the payment options and loan details from
 * the fragment arguments, lists the sum, the commission and their total, and starts the cancel
 * fade timer. sendPayData supplies the animation, the timer length and the review flag, and
 * constructorData supplies the paymentId that the main-screen and cancel buttons send to the view
 * model. Both view model results, observed in subscribeViewModel, close the host activity.
 */
package ua.com.welnolor.core.modules.main.credits.paySuccess

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.example.domain.base.AnimationType
import com.example.domain.loans.model.CreditSendPayModel
import com.example.domain.loans.model.GetConstructorLoanModel
import com.example.domain.loans.model.SendLoanPayModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.apcore.dialogs.feedback.ReviewDialog
import ua.com.welnolor.core.models.CommonRow
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.modules.main.credits.CreditsViewModel
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubNavigator

class PayCreditSuccessFragment : BaseSuccessFragment() {

    override val navigator: StubNavigator = getKoinScope().get()
    override val viewModel: CreditsViewModel by viewModel()
    /**
     * Stays null when the argument is missing or of another type, and then the defaults apply:
     * DURATION for the timer and no review dialog.
     */
    private var sendPayData: SendLoanPayModel? = null
    /**
     * Holds the paymentId for both buttons; while it is null, tapping either button does nothing.
     */
    private var constructorData: GetConstructorLoanModel? = null

    companion object {
        const val DATA = "data"
        const val SUM = "SUM"
        const val COMMISSION = "COMMISSION"
        const val CONSTRUCTOR_DATA = "constructor_data"
        const val CURRENCY = "CURRENCY"
        const val DURATION = 5L // Длительность в секундах
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception during reading becomes null, so the screen still renders with defaults.
        val parcelableData = try {
            val parcelable = arguments?.let {
                // The typed getParcelable exists only from API 33; older releases use the
                // deprecated untyped call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(DATA, Parcelable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(DATA)
                }
            }
            parcelable
        } catch (e: Exception) {
            null
        }
        // There is no else branch, so any other parcelable type leaves sendPayData null.
        when (parcelableData) {
            is SendLoanPayModel -> {
                sendPayData = parcelableData
            }
            is CreditSendPayModel -> {
                // Only the three fields the screen uses are copied across.
                sendPayData = SendLoanPayModel(
                    cancelTimer = parcelableData.cancelTimer,
                    showAnimation = parcelableData.showAnimation,
                    showLeaveACommentMarket = parcelableData.showLeaveCommentMarket
                )
            }
        }
        constructorData = try {
            val parcelable = arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(CONSTRUCTOR_DATA, GetConstructorLoanModel::class.java)
                } else {
                    // On older releases, the safe cast turns a parcelable of another type into
                    // null.
                    @Suppress("DEPRECATION") it.getParcelable<Parcelable>(CONSTRUCTOR_DATA) as? GetConstructorLoanModel
                }
            }
            parcelable
        } catch (e: Exception) {
            null
        }
        binding.tvTitleSuccess.text = getString(R.string.loan_payment_succes_tct)
        binding.tvSubtitleSuccess.gone()
        binding.tvSubTitleSuccess.visible()
        binding.tvSubTitleSuccess.text = getString(R.string.balance_update_loan_txt)
        // SUM and COMMISSION arrive as strings; a missing key gives 0.0.
        val sum = arguments?.getString(SUM)?.toDouble() ?: 0.0
        val commission = arguments?.getString(COMMISSION)?.toDouble() ?: 0.0

        val currency = CardsUtils.getRuSymbolCcy("UAH")
        // Adding as BigDecimal avoids binary rounding: 0.1 and 0.2 give 0.3, not
        // 0.30000000000000004. toPlainString keeps exponent notation out of the text.
        val totalSum = (sum.toBigDecimal() + commission.toBigDecimal()).toPlainString()

        val data = mutableListOf<CommonRow>()
        data.add(CommonRow.Row(getString(R.string.sum_payment), "$sum $currency"))
        data.add(CommonRow.Row(getString(R.string.commission_), "$commission $currency"))
        data.add(
            CommonRow.Row(
                getString(R.string.total_to_pay_txt),
                "$totalSum $currency",
                R.color.token_text_accent_small_master
            )
        )

        infoAdapter.itemsLoaded(data)

        setAnimation(AnimationType.getByName(sendPayData?.showAnimation))
        startCancelFadeAnimation(getDurationInMillis())
        binding.tvMainScreen.setOnClickListener {
            // The result arrives through confirmPayNewLiveData and is handled in
            // subscribeViewModel.
            constructorData?.paymentId?.let {
                viewModel.confirmPayNew(it)
            }
        }

        binding.tvCancel.setOnClickListener {
            constructorData?.paymentId?.let {
                viewModel.cancelPayNew(it)
            }
        }

        // The dialog needs the flag to be true and ReviewDialog's date check to pass; a null flag
        // skips it.
        sendPayData?.showLeaveACommentMarket?.let {
            if (it) {
                if (ReviewDialog.isCommentShowByDate(sharedPrefsProvider)) {
                    showFeedbackDialog()
                }
            }
        }
    }

    /**
     * В зависимости от длительности задержки, возвращает длительность таймера
     * @return длительность таймера в милисекундах
     */
    private fun getDurationInMillis(): Long {
        // For example, a cancelTimer of "10" gives 10000 ms, while null or "abc" falls back to 5 ×
        // 1000 = 5000 ms.
        return (sendPayData?.cancelTimer?.toLongOrNull() ?: DURATION) * 1000
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Whatever value either call returns, the host activity is finished.
        bindDataTo(viewModel.confirmPayNewLiveData) { goHome(it) }
        bindDataTo(viewModel.cancelPayNewLiveData) { goHome(it) }
    }

    /**
     * The argument is ignored; it exists only to match the observer's callback shape.
     */
    private fun goHome(any: Any) = activity?.finish()

    private fun showFeedbackDialog() {
        ReviewDialog.showDialog(activity, sharedPrefsProvider)
    }

    /**
     * Returns true on every call, so each back press on this screen gets the same answer.
     */
    override fun customOnBackPressed(): Boolean {
        return true
    }
}
