/*
 * Shows a bottom sheet that collects a four-digit one-time code and sends it to
 * ConfirmOtpViewModel to be checked against the BaseConfirm held in confirm. Callers set confirm,
 * the two callbacks and the document-text flag through showDialog before the sheet is shown.
 * Pressing the accept button starts the shared progressDelegate and picks one of two verify calls;
 * each result stream from the view model ends that progress. On success the sheet closes and
 * onConfirm runs; on either error stream an error dialog appears, and two seconds later onError
 * runs and the sheet closes.
 */
package ua.com.welnolor.core.modules.main.dialog.otp

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.example.domain.confirm.model.BaseConfirm
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.Validator
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.utils.extensions.ViewExtensions
import ua.com.welnolor.databinding.DialogOtpNewViewBinding
import ua.com.welnolor.modules.cardanagement.changepin.OtpStateListener
import ua.com.welnolor.utils.base.ProgressDelegate
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.downloadFile
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class ConfirmOtpNewDialog : BottomSheetDialogFragment() {

    private var _binding: DialogOtpNewViewBinding? = null
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Must be set before the accept button is tapped; with a null value the tap starts progress
     * but sends no verification request.
     */
    var confirm: BaseConfirm? = null

    var onConfirm: (() -> Unit)? = null
    var onError: (() -> Unit)? = null
    private lateinit var validator: Validator
    /**
     * When false, tvDoc is hidden and no document template is requested.
     */
    var needToShowConfirmEdsText = true

    private val viewModel: ConfirmOtpViewModel by viewModel()

    private val progressDelegate: ProgressDelegate = get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)

        // Subscribes once per fragment instance, before any view exists, so results arriving later
        // are still handled.
        subscribeViewModel()
    }

    private fun subscribeViewModel() {
        // Progress is ended and the sheet dismissed before onConfirm runs, so the callback sees
        // the sheet already closing.
        bindDataTo(viewModel.successConfirmationLiveData) {
            progressDelegate.endProgress(requireActivity())
            dismiss()
            onConfirm?.invoke()
        }
        bindDataTo(viewModel.errorConfirmationLiveData) {
            progressDelegate.endProgress(requireActivity())
            // Let the error message stay visible before closing the dialog
            Handler(Looper.getMainLooper()).postDelayed({
                onError?.invoke()
                dismissAllowingStateLoss()
            }, 2000)
            // Shown at once; the delayed call above closes the dialog only after the delay.
            InAppFragmentDialog.showError(it, requireActivity())
        }
        // The SSM error stream is handled exactly like the general error stream above.
        bindDataTo(viewModel.errorSsmConfirmationLiveData) {
            progressDelegate.endProgress(requireActivity())
            Handler(Looper.getMainLooper()).postDelayed({
                onError?.invoke()
                dismissAllowingStateLoss()
            }, 2000)

            InAppFragmentDialog.showError(it, requireActivity())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogOtpNewViewBinding.inflate(layoutInflater, container, false)

        // Makes the sheet's window resize when the keyboard opens, so the code field and button
        // stay visible.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        if (activity != null) {
            val decorView: View = requireActivity().window.decorView

            decorView.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
                val rect = Rect()
                decorView.getWindowVisibleDisplayFrame(rect)
            }.also { globalLayoutListener = it })
        }

        // Expands the sheet fully and makes it non-hideable, so it cannot be swiped away; it then
        // closes only through closeBtn or a result. If the sheet view is not found, the default
        // behaviour stays.
        dialog?.setOnShowListener {
            val dialog: BottomSheetDialog = it as BottomSheetDialog
            val bottomSheet: View =
                dialog.findViewById(R.id.design_bottom_sheet) ?: return@setOnShowListener

            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheet).isHideable = false
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initOtp disables the accept button, so it can only become usable once the code field
        // reports completion.
        initOtp()
        initClickListeners()
        initConfirmEdsText()
        binding.nextBtn.btnAccept.setText(R.string.sing_text)
    }

    override fun onDestroyView() {
        // The listener was added to the activity's decor view, which outlives this view, so it is
        // removed here.
        globalLayoutListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        globalLayoutListener = null
        super.onDestroyView()
        _binding = null
    }

    private fun initClickListeners() {
        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        binding.nextBtn.btnAccept.setOnClickListener {
            progressDelegate.startProgress(requireActivity())
            // A true confirmEdsAgreement selects verifyOTP; false or a missing extra selects
            // verifyOTPConfirm.
            if (confirm?.extra?.confirmEdsAgreement == true) {
                confirm?.let { confirm ->
                        viewModel.verifyOTP(
                            binding.otpView.getText(),
                            confirm
                        )
                }
            } else {
                confirm?.let { confirm ->
                    viewModel.verifyOTPConfirm(binding.otpView.getText(), confirm)
                }
            }
        }
    }

    private fun initOtp() {
        validator = Validator(requireActivity())

        // Ends any progress still running when the view is rebuilt.
        progressDelegate.endProgress(requireActivity())
        binding.otpView.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.otpView.setFocus()
        // The code must be exactly 4 characters long
        validator.makeCustom(object : Validator.ValidateObject(
            validator,
            binding.otpView,
            null
        ) {
            override fun onValidate(): Boolean {
                // For example, an entry of "123" has length 3, so the error message is shown and
                // validation fails; "1234" passes.
                return if (binding.otpView.getText().length != 4) {
                    showMess(
                        view,
                        CoreManager.getString(R.string.you_entered_less_than_4_characters_error)
                    )
                    false
                } else {
                    true
                }
            }
        })
        binding.nextBtn.btnAccept.disable()
        // The button follows the field's state: enabled on completion, disabled again if the code
        // is edited back to incomplete.
        binding.otpView.addListener(object : OtpStateListener {
            override fun onOtpCompleted() {
                binding.nextBtn.btnAccept.enable()
            }

            override fun onOtpIncompleted() {
                binding.nextBtn.btnAccept.disable()
            }
        })
    }

    /**
     * Downloads the file at url first; the preview sheet opens only in the download callback, with
     * the downloaded result passed as its third argument.
     */
    private fun previewContract(url: String) {
        activity?.downloadFile(url) {
            PreviewContractBottomSheetDialog.show(
                activity?.supportFragmentManager,
                PreviewContractBottomSheetDialog.ContractInfo(url, R.string.forward_receipt, R.string.vc_contract),
                it
            )
        }
    }

    /**
     * Three cases: flag off hides the text; no confirmEdsText loads a template link from the view
     * model; otherwise the given HTML is shown and its links open previews.
     */
    private fun initConfirmEdsText() {
        binding.tvDoc.visibleIfOrGone { needToShowConfirmEdsText }
        if (!needToShowConfirmEdsText) return

        if (confirm?.extra?.confirmEdsText == null) {
            viewModel.loadEdsTemplate { link ->
                if (link == "all_documents_signed") return@loadEdsTemplate
                binding.tvDoc.setHtmlText(getString(R.string.eds_link_confirm))
                ViewExtensions.handleUrlTap(binding.tvDoc) {
                    previewContract(link)
                }
            }
            return
        }
        binding.tvDoc.setHtmlText(confirm?.extra?.confirmEdsText)
        // Any tapped URL in the supplied HTML is passed straight to previewContract.
        ViewExtensions.handleUrlTap(binding.tvDoc, ::previewContract)
    }

    companion object {
        /**
         * Does nothing when fragmentManager is null; otherwise builds a new instance, copies the
         * arguments into its fields and shows it under the tag "ConfirmOtpNewDialog".
         */
        fun showDialog(
            confirm: BaseConfirm?,
            onConfirm: (() -> Unit)?,
            onError: (() -> Unit)?,
            needToShowConfirmEdsText: Boolean = true,
            fragmentManager: FragmentManager?
        ) {
            fragmentManager?.also {
                ConfirmOtpNewDialog().apply {
                    this.confirm = confirm
                    this.onConfirm = onConfirm
                    this.onError = onError
                    this.needToShowConfirmEdsText = needToShowConfirmEdsText
                }.show(
                    fragmentManager,
                    "ConfirmOtpNewDialog"
                )
            }

        }

        /**
         * Shows an already configured instance under the same tag, again only when fragmentManager
         * is not null.
         */
        fun showDialog(
            dialog: ConfirmOtpNewDialog,
            fragmentManager: FragmentManager?
        ) {
            fragmentManager?.also {
                dialog.show(
                    fragmentManager,
                    "ConfirmOtpNewDialog"
                )
            }
        }
    }
}
