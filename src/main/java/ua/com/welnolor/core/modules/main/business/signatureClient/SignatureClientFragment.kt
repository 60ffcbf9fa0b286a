/*
 * Shows a client signature confirmation screen built from a FopSignature passed in the fragment
 * arguments under DATA. initViews fills in the current date, the client name and a description
 * from that data. subscribeViewModel routes view model events: a result opens the success screen
 * with the data's urlSendMessage link, and a decline goes back. Signing data is handed to
 * confirmationRequiredEds, and an error removes the loader and shows a dialog. customOnBackPressed
 * always returns true.
 */
package ua.com.welnolor.core.modules.main.business.signatureClient

import android.os.Build
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.example.domain.business.fop.model.FopSignature
import com.example.domain.confirm.model.BaseConfirm
import java.util.Date
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmFragment
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.databinding.FragmentSignatureClientBinding
import ua.com.welnolor.utils.TypefaceUtils
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.setHtmlText

class SignatureClientFragment : BaseConfirmFragment<FragmentSignatureClientBinding>() {

    companion object {
        const val KEY = "KEY"
        const val DATA = "DATA"
    }

    override val viewModel: SignatureClientViewModel by viewModel()
    override val navigator: SignatureClientNavigator = get()

    /**
     * Uses the typed getParcelable on API 33 and up, and the untyped call with a safe cast below
     * that; a missing bundle, a wrong type or any thrown exception yields null.
     */
    private fun getData(): FopSignature? {
        try {
            arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    return it.getParcelable(DATA, FopSignature::class.java)
                else
                    return (it.getParcelable<Parcelable>(DATA) as? FopSignature)
            }
        } catch (_: Exception) {

        }
        return null
    }

    override val layoutRes = R.layout.fragment_signature_client

    override fun initViews() {
        super.initViews()

        // Without data, the date, name and description views keep their layout defaults.
        this.getData()?.let { data ->
            binding.tvDate.text = DatesHelper.getDateString(Date(), "dd MMMM yyyy, HH:mm")
            binding.tvFioClient.text = "${data.fioClient},"

            this.fetchText(data)
        }
    }

    override fun subscribeViewModel() {

        super.subscribeViewModel()

        // The arguments are read again here, so an absent data object or link becomes an empty
        // string passed to goToSuccess.
        bindDataTo(viewModel.resultSignatureLD) { status ->
            val link = this.getData()?.urlSendMessage ?: ""

            navigator.goToSuccess(link)
        }

        bindDataTo(viewModel.declineSignatureLD) { status ->
            navigator.back()
        }

        bindDataTo(viewModel.signingDataLD) {
            this.confirmSignature(it)
        }

        // The message is kept in a field so that errorState shows it once and then clears it.
        bindDataTo(viewModel.errorConfirmationLiveData) {
            errorMessage = it
            errorState()
        }
    }

    private var errorMessage: String? = null

    private fun fetchText(data: FopSignature) {
        val text = "${CoreManager.getString(R.string.accountant)} ${data.fioAccountant}, ${CoreManager.getString(R.string.accountant_confirmed)}"

        binding.tvDescription.apply {
            typeface = TypefaceUtils.get(activity, TypefaceUtils.Type.robotoLight)

            val spnText = SpannableStringBuilder(text)
            val color = ContextCompat.getColor(binding.tvDescription.context, R.color.token_bg_fixed_master)

            // The text is label, space, name, comma, so the span runs from the label length to one
            // past the name and covers the space and the name: a label of 10 chars and a name of 5
            // give 10 to 16, covering the space at 10 and the name at 11 to 15.
            spnText.setSpan(
                ForegroundColorSpan(color), CoreManager.getString(R.string.accountant).length,
                CoreManager.getString(R.string.accountant).length + data.fioAccountant.length + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            this.text = spnText
        }

        binding.tvTerms.setHtmlText(data.confirmTexts.contractText)

        // Without LinkMovementMethod, links in the HTML contract text would not respond to taps.
        binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
    }

    internal fun confirmSignature(confirmInfo: BaseConfirm) {
        viewModel.confirmationRequiredEds(confirmInfo)
    }

    private fun errorState() {
        removeLoader()
        errorMessage?.let {
            InAppFragmentDialog.showError(it, requireActivity())
            errorMessage = null
        }
    }

    override fun customOnBackPressed(): Boolean {
        return true
    }
}
