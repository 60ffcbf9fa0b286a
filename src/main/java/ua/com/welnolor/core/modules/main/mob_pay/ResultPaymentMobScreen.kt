/*
 * Shows the result of a mobile payment as a success screen built on BaseSuccessFragment. It reads
 * sum, commission, currency, cancel time and animation name from fragment arguments and fills
 * three rows in infoAdapter. It then starts a timed cancel fade, which may also open a review
 * dialog. The view model's cancelPayOldLiveData and the main-screen button both lead back through
 * the navigator.
 */
package ua.com.welnolor.core.modules.main.mob_pay

import android.os.Bundle
import android.view.View

import com.example.domain.base.AnimationType

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.apcore.dialogs.feedback.ReviewDialog
import ua.com.welnolor.core.models.CommonRow
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentBaseSuccessBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.stub.StubNavigator

class ResultPaymentMobScreen : BaseSuccessFragment() {

    /**
     * These constants are the argument keys for the amounts; the other keys appear as string
     * literals in the getters below.
     */
    companion object {
        const val SUM = "SUM"
        const val COMMISSION = "COMMISSION"
    }

    override val viewModel: MobPayViewModel by viewModel()

    override val navigator: StubNavigator = getKoinScope().get()

    /**
     * These getters read the arguments again on each access and give null when arguments or the
     * key are absent.
     */
    private val phoneNumber: String? get() = arguments?.getString("PHONE_MOB")
    private val timeToCancel: String? get() = arguments?.getString("TIME_TO_CANCEL")
    private val currency: String? get() = arguments?.getString("PAY_CURRENCY")
    private val paymentIdCurr: String? get() = arguments?.getString("PAYMENT_ID")
    private val showAnim: String? get() = arguments?.getString("SHOW_ANIM_MOBPAY")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitleSuccess.text = getString(R.string.payment_sent_thanks)

        // Whitespace is removed so grouped numbers parse, for example "1 250.50" becomes "1250.50"
        // and then 1250.5; a missing or unparsable value reaches orZero as null.
        val sum = arguments?.getString(SUM)?.replace("\\s".toRegex(), "")?.toDoubleOrNull().orZero()
        val commission =
            arguments?.getString(COMMISSION)?.replace("\\s".toRegex(), "")?.toDoubleOrNull()
                .orZero()
        // The third row is the computed total, highlighted in the accent colour; a sum of 100 with
        // a commission of 2.5 shows 102.5 in the given currency.
        val infoList = arrayListOf<CommonRow>().apply {
            add(CommonRow.Row(getString(R.string.sum_payment_mob_txt), AmountFormatter.format(sum, currency)))
            add(CommonRow.Row(getString(R.string.commission_), AmountFormatter.format(commission, currency)))
            add(
                CommonRow.Row(
                    getString(R.string.all_pay_mob_txt),
                    AmountFormatter.format(sum + commission, currency),
                    R.color.token_text_accent_small_master
                )
            )
        }
        infoAdapter.itemsLoaded(infoList)
        binding.tvMainScreen.setOnClickListener {
            navigator.back()
        }
        // The animation is looked up by the name passed under SHOW_ANIM_MOBPAY.
        setAnimation(AnimationType.getByName(showAnim))
        startCancelFadeAnimation(getDurationInMillis())
        // The feedback dialog opens only when ReviewDialog's date check on shared prefs passes.
        if (ReviewDialog.isCommentShowByDate(sharedPrefsProvider)) {
            showFeedbackDialog()
        }
    }

    /**
     * It returns true for every back press; what that means is decided by BaseSuccessFragment.
     */
    override fun customOnBackPressed(): Boolean {
        return true
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Any emission sends the user back; the payload is ignored by cancelPaySuccess.
        bindDataTo(viewModel.cancelPayOldLiveData, ::cancelPaySuccess)
    }

    private fun cancelPaySuccess(any: Any) {
        navigator.back()
    }

    private fun showFeedbackDialog() {
        ReviewDialog.showDialog(activity, sharedPrefsProvider)
    }

    // Falls back to 5 seconds when no valid cancel time was passed
    private fun getDurationInMillis(): Long {
        // For example, "30" gives 30 * 1000 = 30000 ms, while "abc" gives 5000 ms.
        return (timeToCancel?.toLongOrNull() ?: 5L) * 1000
    }
}
