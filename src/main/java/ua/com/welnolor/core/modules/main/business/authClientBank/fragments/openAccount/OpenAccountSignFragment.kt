/*
 * Shows a signing screen for opening an account: the current date, the document text and a
 * tappable terms line, with buttons to sign or skip. Arguments supply the ref under REF_KEY and
 * the BaseConfirm under CONFIRM_INFO_KEY. onReceiveParams reads the confirm data, and it must
 * succeed before the sign button or the terms line is used. Signing calls confirmationRequiredEds
 * on the activity-scoped view model, and success then triggers signAllTickets. Later live data
 * navigate back, to success or to the purse, or show the cancel result; errors report REJECTED for
 * the ref.
 */
package ua.com.welnolor.core.modules.main.business.authClientBank.fragments.openAccount

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.example.domain.business.fop.model.CancelFopModel
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.signing_screen.model.SigningScreenResultType
import java.util.Date
import java.util.Timer
import kotlin.concurrent.schedule
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmFragment
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.business.authClientBank.ConfirmBusinessNavigator
import ua.com.welnolor.core.modules.main.business.authClientBank.ConfirmBusinessViewModel
import ua.com.welnolor.databinding.FragmentOpenAccountSingBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

class OpenAccountSignFragment :
    BaseConfirmFragment<FragmentOpenAccountSingBinding>() {

    /**
     * Set only when the arguments hold a BaseConfirm; reading it before that throws, because it is
     * lateinit.
     */
    private lateinit var confirmData: BaseConfirm
    override val layoutRes = R.layout.fragment_open_account_sing
    /**
     * Runs the delayed action of checkResult on the main thread; onDestroy clears its pending
     * callbacks.
     */
    private val delayHandler = Handler(Looper.getMainLooper())

    override val navigator: ConfirmBusinessNavigator = getKoinScope().get()
    override val viewModel: ConfirmBusinessViewModel by activityViewModel()

    private fun getRef(): String {
        // Empty string when there are no arguments or no ref.
        return arguments?.getString(REF_KEY) ?: ""
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // Reads the fragment's own arguments, not the parameter. It uses the typed getter on API
        // 33 and later and a cast before that. A null or mistyped value, or any exception, leaves
        // confirmData unset.
        this.arguments?.let { bundle ->
            this.arguments?.let { data ->
                try {
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(CONFIRM_INFO_KEY, BaseConfirm::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>(CONFIRM_INFO_KEY) as? BaseConfirm
                    }).also {
                        if (it != null) {
                            confirmData = it
                        }
                    }
                } catch (_: java.lang.Exception) {
                }
            }
        }
        
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.cancelOpenFop) { model -> checkResult(model) }
        bindDataTo(viewModel.cardAccountLiveData) { model -> navigator.goToPurse(model) }
        bindDataTo(viewModel.successConfirmationLiveData) { signAllTickets() }
        // Unlike the SSM error below, a plain confirmation error reports REJECTED without showing
        // a dialog.
        bindDataTo(viewModel.errorConfirmationLiveData) { viewModel.setResult(getRef(), SigningScreenResultType.REJECTED) }
        bindDataTo(viewModel.errorSsmConfirmationLiveData) {
            InAppFragmentDialog.showError(it, requireActivity())
            viewModel.setResult(getRef(), SigningScreenResultType.REJECTED)
        }
        bindDataTo(viewModel.successResultLiveData) {
            navigator.back()
        }
        bindDataTo(viewModel.navigateToSuccessLiveData) {
            navigator.goToSuccess()
        }
    }

    override fun initViews() {
        super.initViews()
        binding.tvDate.text = DatesHelper.getDateString(Date(), "dd MMMM yyyy, HH:mm")
        binding.tvDoc.setText(R.string.confirm_open_fop)

        binding.skip.setOnClickListener {
            viewModel.setResult(getRef(), SigningScreenResultType.REJECTED)
        }

        binding.nextBtn.setOnClickListener {
            viewModel.confirmationRequiredEds(confirmData)
        }

        initApplicationForm(binding.tvDesc)
    }

    private fun signAllTickets() {
        // Sends both the confirm data's confirmRef and this screen's ref from the arguments.
        viewModel.signAllTickets(confirmData.confirmRef, getRef())
    }

    /**
     * Builds a gray agreement phrase followed by an accent-colored phrase. A tap anywhere on the
     * view opens confirmText as a URL, or an empty string when it is null.
     */
    private fun initApplicationForm(textView: TextView) {
        val cancel = getString(R.string.terms_agree_sign)
        val cancelTextSpan = SpannableString(cancel)
        cancelTextSpan.setSpan(ForegroundColorSpan(Color.GRAY), 0, cancelTextSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = cancelTextSpan

        val skip = getString(R.string.terms_sign)
        val skipTextSpan = SpannableString(skip)
        skipTextSpan.setSpan(ForegroundColorSpan(requireContext().resolveColorFromAttr(R.attr.color_text_accent_small_master)), 0, skipTextSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.append(skipTextSpan)

        textView.setOnClickListener {
            openBrowser(confirmData.confirmText ?: "")
        }
    }

    private fun openBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // If no activity can handle the intent, the exception is swallowed and nothing happens.
        try {
            activity?.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
        }
    }

    private fun checkResult(model: CancelFopModel) {
        // Shows the message, then after 5000 ms either reloads available cards and accounts (when
        // isSkip) or finishes the activity.
        InAppFragmentDialog.showSuccess(model.message, requireActivity())
        // Delay for 5 second
        delayHandler.postDelayed({
            if (model.isSkip) {
                viewModel.availableCardsAndAccounts()
            } else {
                activity?.finish()
            }
        }, 5000)
    }

    override fun onDestroy() {
        delayHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        const val REF_KEY = "REF_KEY"
        const val CONFIRM_INFO_KEY = "CONFIRM_INFO_KEY"
    }


}
