/*
 * Shows a bottom sheet where the user types a code received by SMS, then passes that code to the
 * callback given at construction. The companion show() puts the title, button label, terms HTML,
 * close-button flag and locale flag into the fragment arguments. initViews reads them back through
 * the getter properties once the view exists. The binding exists only between onCreateView and
 * onDestroyView, so otpClearIfError and every view access must happen inside that span.
 */
package ua.com.welnolor.core.modules.views

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.utils.extensions.ViewExtensions
import ua.com.welnolor.core.utils.extensions.setTextWithLocale
import ua.com.welnolor.databinding.BottomSheetEnterOtpBinding
import ua.com.welnolor.modules.cardanagement.changepin.OtpStateListener
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.downloadFile
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class EnterSmsCodeBottomSheet(
    private val onClickCode: (String) -> Unit = {}
) : BottomSheetDialogFragment() {

    // Runs on taps of the terms view, and null means those taps do nothing. Like the code
    // callback, it lives only on the instance and not in the arguments.
    var onClickTerms: (() -> Unit)? = null

    private var _binding: BottomSheetEnterOtpBinding? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    // Throws IllegalArgumentException when read before onCreateView or after onDestroyView, for
    // example if otpClearIfError is called on a sheet whose view is gone.
    private val binding: BottomSheetEnterOtpBinding
        get() = requireNotNull(_binding)

    // Bundle.getBoolean returns false for a missing key, so each elvis default applies only when
    // no arguments bundle is set. In that case the close button is hidden and needEnglishLocale is
    // true.
    private val showCloseButton
        get() = arguments?.getBoolean(SHOW_CLOSE_BUTTON) ?: false

    private val needEnglishLocale
        get() = arguments?.getBoolean(ENGLISH_LOCALE) ?: true

    private val terms
        get() = arguments?.getString(TERMS_TEXT)

    private val title
        get() = arguments?.getString(TITLE_TEXT)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        // The code callback is not kept across recreation, so a recreated sheet closes instead of
        // taking a code that goes nowhere.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate<BottomSheetEnterOtpBinding>(
            inflater,
            R.layout.bottom_sheet_enter_otp,
            container,
            false
        )
        // With resize mode the window shrinks when the soft keyboard opens, so the sheet and its
        // Next button stay above the keyboard.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        activity?.apply {
            val rootView: View = window.decorView
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                val r = Rect()
                rootView.getWindowVisibleDisplayFrame(r)
            }
            layoutListener = listener
            rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }

        // The show listener runs after the dialog has laid out Material's sheet container, which
        // is why the lookup is done here rather than directly in onCreateView.
        dialog?.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheet: View = dialog.findViewById(R.id.design_bottom_sheet) ?: return@setOnShowListener
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            // With hiding turned off, a downward drag cannot collapse the sheet out of view, so it
            // leaves only through dismiss().
            BottomSheetBehavior.from(bottomSheet).isHideable = false
        }

        return binding.root
    }

    override fun onDestroyView() {
        // The listener is attached to the activity's decor view, which outlives this sheet's view,
        // so it must be detached here or it keeps firing after the sheet is gone.
        layoutListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        layoutListener = null
        _binding = null
        super.onDestroyView()
    }

    fun otpClearIfError() {
        binding.otpView.clearOtp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        binding.otpView.seNumberText()
        binding.otpView.etOtp1?.requestFocus()

        // The Next button follows the code field's completion state: it turns on when the code
        // becomes complete and off again when any digit is removed.
        binding.otpView.addListener(object : OtpStateListener {
            override fun onOtpCompleted() {
                binding.tvNext.enable()
            }

            override fun onOtpIncompleted() {
                binding.tvNext.disable()
            }
        })

        binding.ivClose.visibleIfOrGone { showCloseButton }

        // The sheet stays open after a click, so closing it or resetting the field with
        // otpClearIfError is up to the owner of the callback.
        binding.tvNext.setOnClickListener {
            onClickCode(binding.otpView.text)
        }

        binding.tvTerms.setOnClickListener {
            onClickTerms?.invoke()
        }

        binding.ivClose.setOnClickListener {
            CoreManager.hideKeyboard(requireActivity())
            dismiss()
        }

        // When the button text is null, the label from the layout is kept.
        arguments?.getString(BUTTON_TEXT)?.let {
            binding.tvNext.text = it
        }

        // show() defaults englishLocale to false, so a plain call replaces the title and terms
        // with the locale-aware strings.
        if (!needEnglishLocale) {
            binding.tvTitle.text = setTextWithLocale(R.string.enter_code_sms)
            binding.tvTerms.text = setTextWithLocale(R.string.confirm_for_signing)
        }

        // This runs after the locale block so that an explicit title always wins over the
        // localized default.
        title?.let {
            binding.tvTitle.text = it
        }

        terms?.let { term ->
            binding.tvTerms.setHtmlText(term)

            // An empty terms string hides the view. A null string skips this whole block, leaving
            // the layout's visibility and text untouched.
            binding.tvTerms.visibleIfOrGone { term.isNotEmpty() }

            // A tapped link is downloaded first, and the preview sheet opens only with the file
            // returned by that download.
            ViewExtensions.handleUrlTap(binding.tvTerms) { url ->
                activity?.downloadFile(url) { file ->
                    PreviewContractBottomSheetDialog.show(
                        activity?.supportFragmentManager,
                        PreviewContractBottomSheetDialog.ContractInfo(url, R.string.forward_receipt, R.string.vc_contract),
                        file
                    )
                }
            }
        }
    }

    companion object {
        const val BUTTON_TEXT = "BUTTON_TEXT"
        const val TITLE_TEXT = "TITLE_TEXT"
        const val TERMS_TEXT = "TERMS_TEXT"
        const val SHOW_CLOSE_BUTTON = "SHOW_CLOSE_BUTTON"
        const val ENGLISH_LOCALE = "ENGLISH_LOCALE"

        fun show(
            fragmentManager: FragmentManager,
            title: String? = null,
            buttonText: String? = null,
            confirmText: String? = null,
            showCloseButton: Boolean? = true,
            englishLocale: Boolean? = false,
            onClick: (String) -> Unit
        ): EnterSmsCodeBottomSheet {
            val fragment = EnterSmsCodeBottomSheet(onClick)
            // Null values are stored as-is; the Boolean getters above then read them as false.
            fragment.arguments = bundleOf(
                BUTTON_TEXT to buttonText,
                TITLE_TEXT to title,
                TERMS_TEXT to confirmText,
                SHOW_CLOSE_BUTTON to showCloseButton,
                ENGLISH_LOCALE to englishLocale
            )
            fragment.show(fragmentManager, EnterPinCodeBottomSheet::class.java.name)
            // The instance is returned so the caller can set onClickTerms or call otpClearIfError
            // later.
            return fragment
        }
    }
}
