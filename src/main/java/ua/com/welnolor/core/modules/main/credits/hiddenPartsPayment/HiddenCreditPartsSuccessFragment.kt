/*
 * Shows the completion screen of the hidden part-payment flow on top of BaseSuccessFragment.
 * initViews reads the payment model from arguments and fills the title and four info rows from its
 * texts. It also wires the main-screen button to CoreManager.coreBack. subscribeViewModel adds an
 * observer that opens a contract preview sheet whenever getDocumentLiveData emits a model with a
 * shortUrl.
 */
package ua.com.welnolor.core.modules.main.credits.hiddenPartsPayment

import android.os.Build
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.example.domain.base.AnimationType
import com.example.domain.loans.model.HiddenPartsPaymentNewModel
import com.example.domain.loans.model.NewTextsPartPaymentsModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.models.CommonRow
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

class HiddenCreditPartsSuccessFragment : BaseSuccessFragment() {

    override val viewModel by viewModel<HiddenCreditPartsPaymentViewModel>()
    /**
     * Unlike the lazy viewModel delegate, the navigator is resolved from the Koin scope as soon as
     * the fragment is constructed.
     */
    override val navigator = getKoinScope().get<HiddenCreditPartsPaymentNavigator>()

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.getDocumentLiveData) {
            // A model without a shortUrl is ignored, so no sheet opens.
            it.shortUrl?.let { shortUrl -> showPdf(shortUrl) }
        }
    }

    override fun initViews() {
        super.initViews()
        // API 33+ uses the typed getParcelable. Older versions cast the result instead. A wrong
        // type, a missing key or any exception leaves dataModel null. Each row then shows an empty
        // text in place of a missing field.
        val dataModel = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("SigningScreenModel", HiddenPartsPaymentNewModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("SigningScreenModel") as? HiddenPartsPaymentNewModel
                }
            } catch (e: Exception) {
                null
            }
        }
        with(binding) {
            tvTitleSuccess.text = dataModel?.texts?.title
            // Only the title is filled; the subtitle view is hidden on every open.
            tvSubTitleSuccess.gone()
            // Rows keep a fixed order: amount, number of payments, monthly payment in
            // R.color.token_text_accent_small_master, then an untitled row with the coloured
            // payment-date sentence. Every title and value goes through toString().orEmpty().
            infoAdapter.itemsLoaded(
                listOf(
                    CommonRow.Row(title = dataModel?.texts?.amount?.toString().orEmpty(), value = dataModel?.texts?.amountValue?.toString().orEmpty()),
                    CommonRow.Row(title = dataModel?.texts?.countPayments?.toString().orEmpty(), value = dataModel?.texts?.countPaymentsValue?.toString().orEmpty()),
                    CommonRow.Row(title = dataModel?.texts?.monthlyPayment?.toString().orEmpty(), value = dataModel?.texts?.monthlyPaymentValue?.toString().orEmpty(), R.color.token_text_accent_small_master),
                    CommonRow.DataSpannableRow("", createSpannableString(dataModel?.texts)),
                )
            )
            // The main-screen button leaves through CoreManager.coreBack rather than through the
            // navigator.
            tvMainScreen.setOnClickListener {
                CoreManager.coreBack()
            }
            setAnimation(AnimationType.APPLE_OKAY)
        }
    }

    private fun createSpannableString(successData: NewTextsPartPaymentsModel?): SpannableString {
        // The sentence is the payment date, one space, then the payment information, and only the
        // date part gets coloured.
        val nextText = successData?.datePayment + " " + successData?.paymentInformation
        val spannableString = SpannableString(nextText)
        // nextText starts with the date text, so indexOf returns 0 and the span covers exactly
        // that text. For example, a 10-character date gives the span [0, 10), leaving the space
        // and the information uncoloured. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either
        // edge outside the colour.
        val startIndex = nextText.indexOf(successData?.datePayment.toString())
        val endIndex = startIndex + successData?.datePayment.toString().length
        spannableString.setSpan(
            ForegroundColorSpan(requireContext().resolveColorFromAttr(R.attr.color_text_accent_small_master)),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Opens the same preview sheet as the navigator's goToPdfPreView, but with null in the second
     * slot and R.string.contract in the third. The activity's manager may be null here and is
     * passed on as is.
     */
    private fun showPdf(url: String) {
        PreviewContractBottomSheetDialog.show(
            fragmentManager = activity?.supportFragmentManager,
            contractInfo = PreviewContractBottomSheetDialog.ContractInfo(
                url,
                null,
                R.string.contract,
            )
        )
    }
}
