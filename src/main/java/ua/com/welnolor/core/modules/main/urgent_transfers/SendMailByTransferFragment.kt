/*
 * Lets the user enter an email address that a transfer receipt is sent to. initViews asks the view
 * model for user info, prefills the field from data already held, and subscribes to text changes
 * so that validate enables the button only for a matching address. The button shows a loader and
 * sends either the swift or the regular request with the reference argument. When sendMailLiveData
 * emits, a success dialog is shown and navigation goes back.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import android.util.Patterns
import android.view.WindowManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.databinding.FragmentSendMailByTransferBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.views.motion.ToolbarInfo

class SendMailByTransferFragment : BaseViewBindingFragment<FragmentSendMailByTransferBinding>() {
    override val layoutRes: Int = R.layout.fragment_send_mail_by_transfer

    override val viewModel: TransfersViewModel by viewModel()
    override val navigator: TransfersNewNavigator = getKoinScope().get()
    /**
     * Holds the email text-change subscription, which onDestroy clears.
     */
    private val disposer = CompositeDisposable()

    /**
     * Null when there are no arguments or no "reference" key; the click handler then shows the
     * loader and sends nothing.
     */
    val reference: String?
        get() = arguments?.getString("reference")

    /**
     * getBoolean returns false for a missing key, so this is null only when there are no
     * arguments; only true selects the swift request.
     */
    val isSwift: Boolean?
        get() = arguments?.getBoolean("is_swift")

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.sendMailLiveData) { mailSended() }
        // When user info arrives, it replaces whatever the user typed and the button state is
        // checked again.
        bindDataTo(viewModel.userInfoDataLiveData) {
            binding.etEmail.setText(it.clientData.email)
            validate(it.clientData.email)
        }
    }

    private fun isEnableButton(isEnable: Boolean) {
        if (isEnable) {
            binding.goNextBtn.enable()
        } else {
            binding.goNextBtn.disable()
        }
    }

    private fun showSuccessScreen() {
        removeLoader()
        val msg = CoreManager.getString(R.string.depo_success)
        InAppFragmentDialog.showSuccess(msg, requireActivity())
        CoreManager.coreBack()
    }

    private fun mailSended() {
        showSuccessScreen()
    }

    private fun validate(text: String) {
        // The input is lowercased with Locale.ROOT before it is matched against the platform email
        // pattern; an empty string does not match and disables the button.
        val isValidEmail = Patterns.EMAIL_ADDRESS.matcher(text.lowercase(Locale.ROOT)).matches()
        if (isValidEmail) {
            binding.tiEmail.error = null
            isEnableButton(true)
        } else {
            val error = CoreManager.getString(R.string.invalid_email)
            binding.tiEmail.error = error
            isEnableButton(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Let the window resize so the keyboard does not cover the input
        val isAdjustResize = activity?.window?.attributes?.softInputMode == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        if (!isAdjustResize) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        binding.etEmail.requestFocus()
        Tool.showKeyboard(requireActivity())
    }

    override fun onDestroy() {
        super.onDestroy()
        disposer.clear()
    }

    override fun initViews() {
        super.initViews()
        viewModel.getUserInfo()
        binding.goNextBtn.setOnClickListener {
            // Only showSuccessScreen removes this loader, after sendMailLiveData emits.
            addLoader()
            Tool.hideSoftKeyboard(requireActivity())
            val reference = this.reference
            if (reference != null) {
                if (isSwift == true) {
                    viewModel.sendEmailSwift(reference, binding.etEmail.text.toString())
                } else {
                    viewModel.sendEmail(reference, binding.etEmail.text.toString())
                }
            }
        }
        binding.toolbarView.initToolbar(
            navigator,
            ToolbarInfo(title = this.getString(R.string.email_for_receipt))
        )
        // Prefers already loaded user info and then toolsLogin, so the field can be filled before
        // getUserInfo answers; with neither, validating "" leaves the button disabled.
        val email: String? = (viewModel.userInfoDataLiveData.value)?.clientData?.email
            ?: viewModel.toolsLogin?.clientData?.email
        if (email != null) {
            binding.etEmail.setText(email)
            validate(email)
        } else {
            validate("")
        }
        // observeOn switches to the main thread before validate touches the binding views.
        disposer.add(
            binding.etEmail
                .textObserver(200L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::validate)
        )
    }
}
