/*
 * Shows the outcome of a communal payment that was sent: a title, three rows with the sum, the
 * commission and their total, an optional animation chosen by the pre-pay card type, and a review
 * dialog when its date check passes. All inputs come from the fragment arguments and are read anew
 * on every property access. Parcelable values use the typed getter on Android 13 and later and a
 * cast before that, and any exception gives null. The cancel button sends the payment id to the
 * view model, whose cancelSuccessLiveData then drives the success message and the closing of the
 * activity.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalResult.success.communalPay

import android.os.Build
import android.os.Handler
import android.os.Looper
import com.example.domain.base.AnimationType
import com.example.domain.communal.model.CommunalPayModel
import com.example.domain.communal.model.PushedToBucketModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.dialogs.feedback.ReviewDialog
import ua.com.welnolor.core.models.CommonRow
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.stub.StubNavigator

class CommunalPaySuccessFragment : BaseSuccessFragment() {

    /**
     * Argument keys that the getters below read; the caller must put values under these exact
     * names.
     */
    companion object {
        const val SUM = "communal_pay_sum"
        const val COMMISSION = "communal_pay_total_commission"
        const val BUCKET = "commission_pay_items"
        const val PAY_RESULT = "pay_result"
        const val CARD_ID = "commission_pay_from_card_id"
        const val HASH_PAN_CARD = "card_hash_pan"
        const val PRE_PAY_TYPE = "pre_pay_cards_type"
        /**
         * Seconds; used when the pay result has no numeric timer.
         */
        private const val HIDE_CANCEL_BTN_DEFAULT_TIME = 6L
    }

    override val viewModel: CommunalPaySuccessViewModel by viewModel()
    override val navigator: StubNavigator = getKoinScope().get()
    /**
     * Symbol looked up once per fragment instance for the code "980" and shared by all three rows.
     */
    private val currency = CardsUtils.getRuSymbolCcy("980")

    private val sum: Double
        get() = arguments?.getDouble(SUM).orZero()

    private val commission: Double
        get() = arguments?.getDouble(COMMISSION).orZero()

    /**
     * Computed on each access, so every read parses the bundle again; a wrong type or a failed
     * unparcelling yields null instead of a crash.
     */
    private val buckets: PushedToBucketModel?
        get() {
            return try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getParcelable(BUCKET, PushedToBucketModel::class.java)
                } else {
                    arguments?.getParcelable(BUCKET) as? PushedToBucketModel
                }
            } catch (e: Exception) {
                null
            }
        }

    private val payResult: CommunalPayModel?
        get() {
            return try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getParcelable(PAY_RESULT, CommunalPayModel::class.java)
                } else {
                    arguments?.getParcelable(PAY_RESULT) as? CommunalPayModel
                }
            } catch (e: Exception) {
                null
            }

        }

    private val hashPan: String?
        get() = arguments?.getString(HASH_PAN_CARD)

    private val prePayCardsType: PrePayInfoFragment.PrePayCardsType?
        get() {
            return try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getParcelable(
                        PRE_PAY_TYPE,
                        PrePayInfoFragment.PrePayCardsType::class.java
                    )
                } else {
                    arguments?.getParcelable(PRE_PAY_TYPE) as? PrePayInfoFragment.PrePayCardsType
                }
            } catch (e: Exception) {
                null
            }

        }

    /**
     * Runs the base setup first, then fills this screen; the subtitle is always hidden and the
     * title always set to the payment-sent text, whatever the card type.
     */
    override fun initViews() {
        super.initViews()
        initClickListeners()
        removeLoader()
        initInfoAdapter()
        // The timer is a string in seconds: "10" gives 10, then 10000 ms below; a missing or
        // non-numeric timer falls back to 6, so 6000 ms.
        val hideCancelButtonTime = payResult?.timer?.toLongOrNull() ?: HIDE_CANCEL_BTN_DEFAULT_TIME
        startCancelFadeAnimation(hideCancelButtonTime * 1000)
        CoreManager.hideKeyboard(requireActivity())
        binding.tvTitleSuccess.text =
            CoreManager.getString(R.string.communal_success_payment_sent_title)
        showFeedbackDialog()
        binding.tvSubTitleSuccess.gone()
        // Only BIPLAN and PAYMENT_IN_UKRAINE switch to the APPLE_OKAY animation; a null or any
        // other type leaves setAnimation uncalled.
        when (prePayCardsType) {
            PrePayInfoFragment.PrePayCardsType.BIPLAN,
            PrePayInfoFragment.PrePayCardsType.PAYMENT_IN_UKRAINE,
            -> {
                setAnimation(AnimationType.APPLE_OKAY)
            }

            else -> Unit
        }
    }

    /**
     * Adds the cancel-success observer on top of the base subscriptions.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.cancelSuccessLiveData) {
            // Shows the success message once the cancel succeeds and closes the screen 5 s later,
            // leaving the message visible meanwhile. activity?.finish does nothing if the fragment
            // is detached by then.
            InAppFragmentDialog.showSuccess(
                text = CoreManager.getString(R.string.communal_success_cancel_pay),
                activity = requireActivity()
            )
            Handler(Looper.getMainLooper()).postDelayed({
                activity?.finish()
            }, 5000)
        }
    }

    /**
     * The third row is computed here, not passed in: sum 100.0 and commission 2.5 give 102.5,
     * shown in the accent color.
     */
    private fun initInfoAdapter() {
        infoAdapter.itemsLoaded(
            listOf(
                CommonRow.Row(
                    title = getString(R.string.sum_payment),
                    value = sum.getWithCurrency(currency)
                ),
                CommonRow.Row(
                    title = getString(R.string.communal_commission_pay_det),
                    value = commission.getWithCurrency(currency)
                ),
                CommonRow.Row(
                    title = getString(R.string.all_pay),
                    textColor = R.color.token_text_accent_small_master,
                    value = (sum + commission).getWithCurrency(currency)
                ),
            )
        )
    }

    /**
     * The main-screen button closes the whole host activity, not just this fragment.
     */
    private fun initClickListeners() {
        binding.tvMainScreen.setOnClickListener {
            activity?.finish()
        }
        binding.tvCancel.setOnClickListener {
            // With no payment id, no cancel request is sent. The success message is shown only
            // after the request succeeds.
            payResult?.id?.let { viewModel.cancelPayFromBucket(it) }
        }
    }

    /**
     * Shown only when ReviewDialog.isCommentShowByDate returns true for the stored preferences.
     */
    private fun showFeedbackDialog() {
        if (ReviewDialog.isCommentShowByDate(sharedPrefsProvider)) {
            ReviewDialog.showDialog(activity, sharedPrefsProvider)
        }
    }

}
