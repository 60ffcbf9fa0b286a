/*
 * Shows the terms of a quick-cash loan taken from the fragment arguments and confirms the loan
 * with an OTP code. initViews fills the labels from the scheme, the choice texts and the first
 * wallet entry. When the confirm data asks for an EDS agreement, it also shows the OTP field and
 * asks the view model for a document link, which comes back through urlLoaded. The action button
 * sends the entered code and the confirm data to verifyOTP. Outcomes arrive through the LiveData
 * bound in subscribeViewModel, which opens the success screen, shows an error, leaves the screen
 * or finishes the activity. Each getter parses the argument bundle again on every call; nothing is
 * cached.
 */
package ua.com.welnolor.core.modules.main.credits.quickCash

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.quickcash.QuickCashChoiceTxt
import com.example.domain.quickcash.QuickCashWallet
import com.example.domain.quickcash.SchemeItem
import com.example.domain.quickcash.model.QuickCashConfirmLoanModel
import com.example.domain.quickcash.model.QuickCashInfoResponseDataModel
import java.util.HashMap
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmFragment
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.credits.quickCashNew.CreditQuickCashSuccessFragment
import ua.com.welnolor.databinding.FragmentCreditQuickCashConfirmBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.views.motion.ToolbarInfo

class CreditQuickCashConfirmFragment: BaseConfirmFragment<FragmentCreditQuickCashConfirmBinding>() {

    override val layoutRes = R.layout.fragment_credit_quick_cash_confirm

    private val quickCashViewModel: CreditQuickCashViewModel by viewModel()

    override val viewModel
        get() = quickCashViewModel

    override val navigator: CreditQuickCashNavigator = getKoinScope().get()

    override val toolbarViewRes: Int? = R.id.toolbarView

    /**
     * Assigned only in urlLoaded's non-sentinel branch, right before the click listener that reads
     * it is installed, so that listener never sees it uninitialised.
     */
    private lateinit var url: String
    private var successMessage: String? = null
    private var errorMessage: String? = null

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            title = getString(R.string.quick_cash),
            endIcon = R.drawable.ic_service_info,
            endIsVisible = true,
            startIsVisible = true,
        )
    }

    /**
     * On API 33 and above this uses the typed getParcelable, and below that the deprecated untyped
     * one. A missing bundle, a missing key or any exception while reading gives null, so the
     * labels stay blank instead of the screen crashing.
     */
    private fun getScheme(): SchemeItem? {
        return arguments?.let { args ->
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable("quick_cash_scheme_one", SchemeItem::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable("quick_cash_scheme_one")
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Unlike the other getters this has no try/catch, and initViews reads only the first element.
     */
    private fun getWallet(): ArrayList<QuickCashWallet>? {
        return arguments?.getParcelableArrayList("wallet_item")
    }

    private fun getChoice(): QuickCashChoiceTxt? {
        return arguments?.let { args ->
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable("quick_cash_text", QuickCashChoiceTxt::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable("quick_cash_text")
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Used only as a presence check: an SMS confirmation error sends the user back only when a
     * request id was passed.
     */
    private fun getKeyFastCash(): String? {
        return arguments?.getString("request_id")
    }

    private fun getConfirmData() :BaseConfirm? {
        return arguments?.let { args ->
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable("confirm_data", BaseConfirm::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable("confirm_data")
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun initViews() {
        // The base setup runs first, before any binding fields are written.
        super.initViews()

        binding.confirmYourLoan.text = getChoice()?.confirmLoan
        binding.summCredit.text = getChoice()?.sum
        // With amount 5000 the text is "5000 " followed by the currency name from CardsUtils. With
        // a null scheme the interpolation starts with an empty string, so the text begins with a
        // space.
        binding.amountLoanTv.text = "${getScheme()?.amount?.toString() ?: ""} ${CardsUtils.getRuNameCcy(getScheme()?.currency)}"
        binding.monthlyTv.text = getChoice()?.monthPay
        binding.mothPayValue.text = "${getScheme()?.minPay?.toString() ?: ""} ${CardsUtils.getRuNameCcy(getScheme()?.currency)}"
        binding.srockVip.text = getChoice()?.term
        binding.srokAmount.text = getScheme()?.srok
        binding.cardNum.text = getWallet()?.firstOrNull()?.pan_mask
        binding.yearFee.text = getChoice()?.yearPerc
        binding.cardTitle.text = getChoice()?.selectCard
        // String templates render a null rate as the literal "null", giving "null %" when no
        // scheme was passed.
        binding.yearPrc.text = "${getScheme()?.stavka} %"


        // Runs after the labels are filled, so the scroll it posts covers the final content.
        initOtpView()


        binding.tvAction.setOnClickListener {
            // The loader is shown before the confirm data is checked. verifyOTP is called only
            // when that data parses.
            addLoader()
            getConfirmData()?.let { confirmData ->
                val otpCode = binding.otpView.text
                quickCashViewModel.verifyOTP(
                    otpCode,
                    confirmData
                )
            }
        }

        binding.tvCreditDog.setHtmlText(getConfirmData()?.extra?.confirmEdsText)
        // LinkMovementMethod makes the links in the HTML agreement text respond to taps.
        binding.tvCreditDog.movementMethod = LinkMovementMethod.getInstance();
    }

    private fun initOtpView() {
        // The check is for exactly true, so a null extra or a null flag skips all the OTP setup.
        if (getConfirmData()?.extra?.confirmEdsAgreement != true) return
        binding.otpView.visibility = View.VISIBLE
        binding.otpText.visibility = View.VISIBLE
        // Posting delays the scroll until after the next layout pass, when the fields just made
        // visible have been measured.
        binding.scrView.post { binding.scrView.fullScroll(View.FOCUS_DOWN) }
        binding.edsLinkTV.visibility = View.GONE
        // Passed as a function reference; the view model reports the loaded URL, or the signed
        // sentinel, through urlLoaded.
        quickCashViewModel.loadEdsTemplate(::urlLoaded)
    }


    private fun urlLoaded(urlString: String?) {
        // The sentinel removes the loader and navigates back. Any other value, null included
        // (stored as an empty string), becomes the target of the link's click handler.
        when (urlString) {
            // Nothing left to sign, leave the screen
            "all_documents_signed" -> {
                removeLoader()
                navigator.back()
            }

            else -> {
                url = urlString ?: ""
                binding.edsLinkTV.text = Html.fromHtml(
                    getString(R.string.eds_link_confirm),
                )
                binding.edsLinkTV.setOnClickListener {
                    navigator.goToPdfPreView("https://docs.google.com/gview?embedded=true&url=$url")
                }
            }
        }
    }


    override fun subscribeViewModel() {
        bindDataTo(quickCashViewModel.cancelLoanLiveData) {
            // LiveData replays its last value to new observers, so clearing it first stops a
            // re-attached observer from finishing the activity again.
            quickCashViewModel.cancelLoanLiveData.value = null
            activity?.finish()
        }
        bindDataTo(quickCashViewModel.confirmLoanLiveData) { goToSuccess(it) }
        bindDataTo(quickCashViewModel.infoLiveData) { toInfoDialog(it) }
        bindDataTo(quickCashViewModel.successConfirmationLiveData) {
            successState()
        }

        bindDataTo(quickCashViewModel.errorConfirmationLiveData) {
            // The loader added by the action button is removed before the error dialog appears.
            removeLoader()
            InAppFragmentDialog.showError(
                it,
                requireActivity()
            )
        }

        bindDataTo(quickCashViewModel.errorSsmConfirmationLiveData) {
            getKeyFastCash()?.let { navigator.back() }
        }
    }

    private fun toInfoDialog(it: HashMap<String, QuickCashInfoResponseDataModel>) {
        navigator.goToInfo(it)
    }

    private fun goToSuccess(quickCashConfirmLoanModel: QuickCashConfirmLoanModel) {
        // The success screen gets the confirm result plus the same choice texts, re-read from the
        // arguments.
        val bundle = Bundle().apply {
            putParcelable("success", quickCashConfirmLoanModel)
            putParcelable("quick_cash_text", getChoice())
        }
        CoreManager.showFragment(
            requireActivity(),
            CreditQuickCashSuccessFragment::class.java,
            bundle,
            true
        )
    }

    private fun successState() {
        // Ends the loading state that the action button started.
        removeLoader()
        getConfirmData()?.confirmRef
        successMessage?.let {
            successMessage = null
        }
    }

    override fun customOnBackPressed(): Boolean {
        // Always reports the back press to the base class as handled.
        return true
    }
}
