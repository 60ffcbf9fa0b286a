/*
 * Bottom sheet dialog that asks for a one-time code and passes the entered text to a callback from
 * the caller. The companion show method creates the fragment, puts the title, button text and
 * close-button flag into its arguments, stores both callbacks in fields and shows it. onCreateView
 * inflates the binding, makes the dialog non-cancelable, registers a layout listener on the
 * activity window and forces the sheet open once it is shown. onViewCreated then wires the code
 * input and buttons and calls onShow, and onDestroyView removes the listener and clears the
 * binding, so binding may only be read between these two points.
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
import ua.com.welnolor.databinding.BottomSheetEnterOtpBinding
import ua.com.welnolor.modules.cardanagement.changepin.OtpStateListener
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.visibleIfOrGone

/**
 *Bottomsheet with otp-code
 */
class EnterPinCodeBottomSheet : BottomSheetDialogFragment() {

    private var bindingNullable: BottomSheetEnterOtpBinding? = null
    /**
     * Receives the sheet itself so the caller can dismiss it after handling the code.
     */
    private var onClickCode: ((EnterPinCodeBottomSheet, String) -> Unit)? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: BottomSheetEnterOtpBinding get() = requireNotNull(bindingNullable)
    private var onShow: (() -> Unit)? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    companion object {

        const val TITLE_TEXT = "TITLE_TEXT"
        const val BUTTON_TEXT = "BUTTON_TEXT"
        const val SHOW_CLOSE_BUTTON = "SHOW_CLOSE_BUTTON"

        /**
         * Shows the bottom sheet with the code input
         *
         * @param onShow invoked once the sheet's view is created
         */
        fun show(
            fragmentManager: FragmentManager,
            title: String? = null,
            buttonText: String? = null,
            showCloseButton: Boolean? = true,
            onClickCode: (EnterPinCodeBottomSheet, String) -> Unit,
            onShow: (() -> Unit)? = null
        ): EnterPinCodeBottomSheet {
            val bottomSheet = EnterPinCodeBottomSheet()
            bottomSheet.arguments =
                bundleOf(
                    BUTTON_TEXT to buttonText,
                    TITLE_TEXT to title,
                    SHOW_CLOSE_BUTTON to showCloseButton
                )
            bottomSheet.onShow = onShow
            bottomSheet.onClickCode = onClickCode
            bottomSheet.show(fragmentManager, EnterPinCodeBottomSheet::class.java.name)
            return bottomSheet
        }
    }

    /**
     * Bundle.getBoolean yields false for a missing or null entry, so the true fallback applies
     * only when there are no arguments at all, and show called with showCloseButton null reads as
     * false.
     */
    private val showCloseButton get() = arguments?.getBoolean(SHOW_CLOSE_BUTTON) ?: true
    private val title get() = arguments?.getString(TITLE_TEXT)
    private val buttonText get() = arguments?.getString(BUTTON_TEXT)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingNullable = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_enter_otp,
            container, false
        )
        // Lets the dialog window resize when the soft keyboard opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Back presses and outside taps do not close the sheet; it closes through the close icon
        // or through a dismiss from the code callback.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        activity?.let {
            val view: View = requireActivity().window.decorView
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                val r = Rect()
                view.getWindowVisibleDisplayFrame(r)
            }
            // Kept so that onDestroyView can unregister it from the activity's decor view, which
            // outlives this fragment's view.
            layoutListener = listener
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
        // Expands the sheet fully and turns off hiding, so it cannot be dragged out of view; it
        // returns early if the sheet view is not found.
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet: View = d.findViewById(R.id.design_bottom_sheet) ?: return@setOnShowListener
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheet).isHideable = false
        }
        return binding.root
    }

    override fun onDestroyView() {
        layoutListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        layoutListener = null
        bindingNullable = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are wired before onShow runs, so the callback sees a ready sheet.
        initViews()
        onShow?.invoke()
    }

    private fun initViews() {
        binding.otpView.disableAutofill()
        binding.otpView.etOtp1?.requestFocus()
        // The next button is enabled only while the code is complete and is disabled again as soon
        // as it becomes incomplete.
        binding.otpView.addListener(object : OtpStateListener {
            override fun onOtpCompleted() {
                binding.tvNext.enable()
            }

            override fun onOtpIncompleted() {
                binding.tvNext.disable()
            }
        })
        binding.ivClose.visibleIfOrGone { showCloseButton }
        binding.tvNext.setOnClickListener {
            // Passes this sheet and the full code text to the caller's callback.
            onClickCode?.invoke(this, binding.otpView.text)
        }
        binding.tvTerms.visibility = View.GONE
        binding.ivClose.setOnClickListener {
            // The keyboard is hidden first because the code input holds focus.
            CoreManager.hideKeyboard(requireActivity())
            dismiss()
        }
        // When no text was given, the layout's own text stays in place.
        buttonText?.let {
            binding.tvNext.text = it
        }
        title?.let {
            binding.tvTitle.text = it
        }
    }
}
