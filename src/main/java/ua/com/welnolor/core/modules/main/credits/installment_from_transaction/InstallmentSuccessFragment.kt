/*
 * Shows the success screen after an installment is confirmed from a transaction. It reads a title,
 * a confirmation model and an installment reference from the fragment arguments, then fills the
 * title, subtitle, animation and a single info row from them. When the model allows it, a cancel
 * option is shown after a timed fade. A cancel tap goes to the shared view model, and once its
 * cancelLiveData emits, the hosting activity is finished.
 */
package ua.com.welnolor.core.modules.main.credits.installment_from_transaction

import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.example.domain.base.AnimationType
import com.example.domain.loans.model.ConfirmInstallmentTransModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.models.CommonRow
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.modules.main.credits.installment.CreditInstallmentNavigator
import ua.com.welnolor.core.modules.main.credits.installment.CreditInstallmentViewModel
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.setHtmlTextCompact
import ua.com.welnolor.utils.extensions.visible

class InstallmentSuccessFragment : BaseSuccessFragment() {

    override val viewModel: CreditInstallmentViewModel by viewModel()
    override val navigator: CreditInstallmentNavigator = getKoinScope().get()

    override fun initViews() {
        super.initViews()
        binding.tvTitleSuccess.text = arguments?.getString("TITLE") ?: getString(R.string.order_placed)

        // Any exception while reading the parcelable gives a null model, and every later use of
        // the model is null-safe, so the screen falls back to argument and default texts. The
        // class-typed overload is only available from API 33, so older versions use the deprecated
        // call with a safe cast.
        val model: ConfirmInstallmentTransModel? = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("SUCCESS", ConfirmInstallmentTransModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable("SUCCESS") as? ConfirmInstallmentTransModel
            }
        } catch (_: Exception) {
            null
        }
        val installmentRef = arguments?.getString("INSTALLMENT_REF")

        // The title argument takes precedence, then the model title, then the default title.
        binding.tvTitleSuccess.text = arguments?.getString("TITLE") ?: model?.texts?.title
            ?: getString(R.string.order_placed)
        binding.tvSubtitleSuccess.setHtmlTextCompact(model?.texts?.continueTxt)
        binding.tvSubtitleSuccess.visible()
        binding.tvSubTitleSuccess.gone()

        binding.tvCancel.text = getString(R.string.cancel_botton_btn)

        if (model?.canCancel == true) {
            // The animation runs only when canCancel is true and cancelTimer is non-null. The
            // value is treated as seconds and converted to milliseconds, so 30 becomes 30000.
            model.cancelTimer?.let { startCancelFadeAnimation(it.toLong() * 1000) }
        }

        // The reference comes straight from the arguments and may be null, and it is passed to the
        // view model unchanged.
        binding.tvCancel.setOnClickListener { viewModel.cancelInstallment(installmentRef) }

        val type = AnimationType.getByName(model?.showAnimation)
        setAnimation(type)

        infoAdapter.itemsLoaded(
            arrayListOf(
                CommonRow.DataSpannableRow(
                    model?.texts?.nowPay.toString(),
                    createSpannableString(model),
                )
            )
        )

        // The main-screen button leaves through CoreManager rather than through this fragment's
        // navigator.
        binding.tvMainScreen.setOnClickListener {
            CoreManager.coreBack()
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.cancelLiveData) {
            requireActivity().finish()
        }
    }
    override fun onResume() {
        super.onResume()
        // Hides any loader still showing, on every resume and not only the first one.
        removeLoader()
    }

    /**
     * Joins the date, month and payment texts with single spaces and colours the date and payment
     * parts with the accent colour. For example, "A B C" gives spans 0..1 and 4..5. Because
     * indexOf finds the first occurrence, a payment text that also appears earlier in the string
     * is coloured at that earlier position.
     */
    private fun createSpannableString(successData: ConfirmInstallmentTransModel?): SpannableString {
        val fullText = "${successData?.texts?.detailsPayDate} ${successData?.texts?.detailsPayMon}" +
                " ${successData?.texts?.detailsPayPayment}"

        val spannable = SpannableString(fullText)

        val startSum = fullText.indexOf(successData?.texts?.detailsPayDate.toString())
        val endSum = startSum + successData?.texts?.detailsPayDate.toString().length

        val startPeriod = fullText.indexOf(successData?.texts?.detailsPayPayment.toString())
        val endPeriod = startPeriod + successData?.texts?.detailsPayPayment.toString().length

        spannable.setSpan(
            ForegroundColorSpan(requireContext().resolveColorFromAttr(R.attr.color_text_accent_small_master)),
            startSum,
            endSum,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            ForegroundColorSpan(requireContext().resolveColorFromAttr(R.attr.color_text_accent_small_master)),
            startPeriod,
            endPeriod,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }
}
