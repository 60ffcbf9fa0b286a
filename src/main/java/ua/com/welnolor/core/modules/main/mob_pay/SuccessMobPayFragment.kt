/*
 * Shows the confirmation screen for a mobile top-up. onViewCreated reads the payment, the amounts
 * and an optional regular-payment period and date from the fragment arguments, then fills the
 * summary rows and the regular-payment block. A countdown then fades out the cancel button.
 * Tapping cancel asks the view model to cancel, and the fragment goes back once cancelPayLiveData
 * emits. Tapping the main-screen button confirms the payment, and so does the end of the fade-out
 * path that creates a regular payment, which isPaymentRegularDone limits to one call per fragment
 * instance.
 */
package ua.com.welnolor.core.modules.main.mob_pay

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.dialogs.feedback.ReviewDialog
import ua.com.welnolor.core.models.CommonRow
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.modules.main.regularPayments.RegularPaymentType
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.goneWithAnimation
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubNavigator
import com.example.domain.base.AnimationType
import com.example.domain.mob_pay.SendMobPayModel
import com.example.domain.regularPayments.model.PeriodDictionaryModel
import java.util.Calendar

class SuccessMobPayFragment : BaseSuccessFragment() {

    companion object {
        const val PERIOD = "REGULAR_PERIOD"
        const val PHONE = "PHONE"
        const val HASH_PAN = "HASH_PAN"
        const val IS_NEED_CREATE_REGULAR = "IS_NEED_CREATE_REGULAR"
        const val SUM = "SUM"
        const val COMMISSION = "COMMISSION"
        const val SUCCESS_DATA = "SUCCESS_DATA_NEW"
        const val REGULAR_DATE = "REGULAR_DATE"
    }

    override val viewModel: MobPayViewModel by viewModel()
    override val navigator: StubNavigator = getKoinScope().get()
    /**
     * Assigned only in onViewCreated, so the click handlers and getDurationInMillis must not run
     * before it.
     */
    private lateinit var succesData: SendMobPayModel
    /**
     * Set before addRegularPayment is called, so whichever of the button tap or the fade-out end
     * comes second does nothing.
     */
    private var isPaymentRegularDone = false

    private fun getRegularDate() : String? {
        return arguments?.getString(REGULAR_DATE)
    }
    private fun getRegularModel(): PeriodDictionaryModel? {
        return try {
            arguments?.let {
                // From API 33 the typed getParcelable is used; older versions use the untyped call
                // with a safe cast, which yields null on a type mismatch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(PERIOD, PeriodDictionaryModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(PERIOD) as? PeriodDictionaryModel
                }
            }
        } catch (e: Exception) {
            // Any failure while reading the period counts as having no period, so the regularity
            // block stays hidden.
            null
        }
    }

    private fun getPhone(): String? {
        return arguments?.getString(PHONE)
    }

    private fun getHashPan(): String? {
        return arguments?.getString(HASH_PAN)
    }

    private fun isNeedCreateRegular(): Boolean? {
        // Bundle.getBoolean gives false for a missing key, so null only means there are no
        // arguments at all.
        return arguments?.getBoolean(IS_NEED_CREATE_REGULAR)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // If SUCCESS_DATA is missing or of another type, the inner expression is null and the
            // non-null cast below throws, so the caller must always supply it.
            succesData = (try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(SUCCESS_DATA, SendMobPayModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(SUCCESS_DATA) as? SendMobPayModel
                }
            } catch (e: Exception) {
                null
            }) as SendMobPayModel
            binding.tvTitleSuccess.text = getString(R.string.payment_sent_thanks)
            // Whitespace is stripped before parsing, so "1 000" becomes 1000.0. A missing or
            // unparsable value becomes 0 through orZero. With commission "15.5", fullSum is
            // 1015.5.
            val sum = it.getString(SUM)?.replace("\\s".toRegex(), "")?.toDoubleOrNull().orZero()
            val commission = it.getString(COMMISSION)?.replace("\\s".toRegex(), "")?.toDoubleOrNull().orZero()
            val fullSum = sum + commission

            val calendar = Calendar.getInstance()
            var day = ""

            // Only a yyyy-MM-dd string is parsed. day holds the day of month as a plain int, with
            // no leading zero, and stays empty when there is no date.
            val date = getRegularDate()?.let { regularDate -> DatesHelper.getDataFromString(regularDate, "yyyy-MM-dd") }
            if (date != null) {
                calendar.time = date
                day = calendar.get(Calendar.DAY_OF_MONTH).toString()
            }

            binding.tvSubTitleSuccess.gone()
            // The %s in subName is replaced by day, so with no regular date the placeholder
            // becomes an empty string.
            if (getRegularModel() != null) {
                binding.regularityLv?.visible()
                if (getRegularModel()?.subName?.isNotEmpty() == true) {
                    binding.regularityDateTv?.visible()
                    binding.regularityDateTv?.text =
                        getRegularModel()?.subName?.replace("%s", day)
                } else {
                    binding.regularityDateTv?.gone()
                }

                binding.regularityTv?.text = getRegularModel()?.periodName
            }

            // Only the third row, the total, gets the accent text colour.
            infoAdapter.itemsLoaded(
                listOf(
                    CommonRow.Row(getString(R.string.sum_payment_mob_txt), sum.getWithCurrency("UAH")),
                    CommonRow.Row(getString(R.string.commission_), commission.getWithCurrency("UAH")),
                    CommonRow.Row(getString(R.string.all_pay_mob_txt), fullSum.getWithCurrency("UAH"), R.color.token_text_accent_small_master)
                )
            )

            // Confirming also tries to create the regular payment right away, without waiting for
            // the fade-out.
            binding.tvMainScreen.setOnClickListener {
                viewModel.confirmPay(succesData.paymentId)
                makePaymentRegular(sum.toString())
            }

            binding.tvCancel.setOnClickListener {
                viewModel.cancelPay(succesData.paymentId)
            }

            setAnimation(AnimationType.getByName(succesData.showAnimation))

            // Double.toString means a sum of 1000 reaches addRegularPayment as "1000.0".
            startCancelAnimation(getDurationInMillis(), sum.toString())

            if (ReviewDialog.isCommentShowByDate(sharedPrefsProvider)) {
                showFeedbackDialog()
            }
        }
    }

    private fun makePaymentRegular(sum: String) {
        if (isNeedCreateRegular() == true && isPaymentRegularDone == false) {
            isPaymentRegularDone = true
            // A missing date or hash pan is sent as an empty string. The last three arguments are
            // always null.
            viewModel.addRegularPayment(
                RegularPaymentType.MOBILE.type,
                getRegularDate()?: "",
                getRegularModel()?.period.toString(),
                getHashPan() ?: "",
                sum,
                getPhone(),
                null,
                null,
                null
            )
        }
    }

    // The regular payment is created once the cancel button has faded out
    private fun startCancelAnimation(duration: Long, sum: String) {
        binding.tvCancel.visible()
        binding.tvCancel.goneWithAnimation(duration) {
            makePaymentRegular(sum)
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // The screen is closed only after the cancel result arrives, not when the button is
        // tapped.
        bindDataTo(viewModel.cancelPayLiveData) {
            navigator.back()
        }
    }

    private fun showFeedbackDialog() {
        ReviewDialog.showDialog(activity, sharedPrefsProvider)
    }

    // Cancel timer is given in seconds, 5 seconds by default
    private fun getDurationInMillis(): Long {
        // A timer of "10" gives 10000 ms. A non-numeric or null value falls back to 5000 ms.
        return (succesData.cancelTimer?.toLongOrNull() ?: 5L) * 1000
    }

    override fun customOnBackPressed(): Boolean = true
}
