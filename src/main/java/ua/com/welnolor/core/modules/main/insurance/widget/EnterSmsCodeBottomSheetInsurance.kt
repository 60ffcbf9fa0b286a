/*
 * Bottom sheet that collects an OTP code and hands it to the onClickCode callback. Once shown, the
 * sheet is forced fully open and cannot be hidden. The next button stays disabled until the OTP
 * view reports a complete code, and pressing it passes the entered text to the callback, then
 * dismisses the dialog. onDestroyView clears the focus, keyboard, layout listener and binding set
 * up earlier.
 */
package ua.com.welnolor.core.modules.main.insurance.widget

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.com.welnolor.R
import ua.com.welnolor.databinding.BottomSheetOsagoEnterSmsBinding
import ua.com.welnolor.modules.cardanagement.changepin.OtpStateListener
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.hideKeyboard

class EnterSmsCodeBottomSheetInsurance(
    private val btnResTitle: String = "",
    private val onClickCode: (String) -> Unit = {},
) : BottomSheetDialogFragment() {

    // Set only between onCreateView and onDestroyView, and read through binding, which throws if
    // it is used outside that span.
    private var _binding: BottomSheetOsagoEnterSmsBinding? = null
    // Kept so that onDestroyView can remove the same listener instance from the activity's decor
    // view.
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private val binding get() = requireNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // The button title and code callback are not kept across recreation, so a recreated sheet
        // closes instead of taking a code that goes nowhere.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding =
            DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_osago_enter_sms, container, false);
        // Adjust-resize makes the window resize when the soft keyboard opens, so the keyboard does
        // not simply cover the sheet.
        if (dialog != null && dialog?.window != null) {
            dialog?.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        if (activity != null) {
            val decorView = requireActivity().window.decorView
            decorView.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
                decorView.getWindowVisibleDisplayFrame(Rect())
            }.also { globalLayoutListener = it })
        }

        // When the dialog is shown, the sheet is expanded and made not hideable, so dragging
        // cannot collapse it away.
        dialog?.setOnShowListener { bs ->
            val bottomSheet = (bs as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                ?: return@setOnShowListener
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheet).isHideable = false
        }

        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        // Focus and keyboard are cleared before _binding is set to null, because otpView is only
        // reachable through _binding.
        _binding?.otpView?.removeFocus()
        requireActivity().hideKeyboard()
        globalLayoutListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        globalLayoutListener = null
        _binding = null
        super.onDestroyView()
    }

    private fun initViews() {
        // The callback receives whatever text otpView holds at the moment of the click, and it
        // runs before the dialog is dismissed.
        binding.tvNext.clickWithDebounce {
            onClickCode.invoke(binding.otpView.text)
            dialog?.dismiss()
        }
        // The button starts disabled. The listener below enables it only when otpView reports a
        // completed code and disables it again if the code becomes incomplete.
        binding.tvNext.disable()
        binding.tvNext.text = btnResTitle
        binding.otpView.seNumberText()
        binding.otpView.addListener(object : OtpStateListener {
            override fun onOtpCompleted() {
                binding.tvNext.enable()
            }

            override fun onOtpIncompleted() {
                binding.tvNext.disable()
            }
        })
    }

}
