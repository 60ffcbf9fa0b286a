/*
 * Bottom sheet that collects a one-time code; its button is enabled only while the code view
 * reports a complete code, and pressing it passes the entered code to the callback supplied
 * through create. Texts come from the fragment arguments under the companion keys, with
 * isShowNumberText applied last so it overrides the title and button text. The sheet opens fully
 * expanded and cannot be swiped away. The binding, a global layout listener and the keyboard are
 * released in onDestroyView.
 */
package ua.com.welnolor.core.modules.main.deposits.widget

import android.graphics.Rect
import android.os.Bundle
import android.text.method.LinkMovementMethod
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
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.databinding.BottomSheetOpenDepositBinding
import ua.com.welnolor.modules.cardanagement.changepin.OtpStateListener
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.handleUrlClicks
import ua.com.welnolor.utils.extensions.hideKeyboard
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class EnterSmsCodeBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * Sets the mode and callback as plain fields rather than arguments, so they hold only for
         * this instance; a system-recreated instance falls back to false and a no-op callback.
         */
        fun create(
            isShowNumberText: Boolean = false,
            onClickCode: (String) -> Unit
        ): EnterSmsCodeBottomSheet =
            EnterSmsCodeBottomSheet().apply {
                this.isShowNumberText = isShowNumberText
                this.onClickCode = onClickCode
            }

        /**
         * Argument keys: SHOW_CLOSE_BUTTON holds a boolean, TITLE_TEXT an HTML string for the
         * terms text, and NEXT_TEXT and TITLE_TEXT_CONFIRM hold string resource ids.
         */
        const val SHOW_CLOSE_BUTTON = "SHOW_CLOSE_BUTTON"
        const val TITLE_TEXT = "TITLE_TEXT"
        const val NEXT_TEXT = "NEXT_TEXT"
        const val TITLE_TEXT_CONFIRM = "TITLE_TEXT_CONFIRM"
    }

    private var bindingNullable: BottomSheetOpenDepositBinding? = null
    private var isShowNumberText: Boolean = false
    private var onClickCode: (String) -> Unit = {}
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Receives an empty string when the default terms text is tapped, or the clicked link when
     * TITLE_TEXT is set.
     */
    var onClickTerms: ((mime: String) -> Unit)? = null

    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding: BottomSheetOpenDepositBinding
        get() = bindingNullable ?: throw IllegalArgumentException("Required value was null.")

    private val showCloseButton: Boolean
        get() = arguments?.getBoolean(SHOW_CLOSE_BUTTON) ?: false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingNullable =
            DataBindingUtil.inflate(
                inflater,
                R.layout.bottom_sheet_open_deposit,
                container,
                false,
            )
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        activity?.run {
            val root = window.decorView
            // Registered on the activity's decor view, which outlives this fragment; storing it in
            // layoutListener lets onDestroyView remove it.
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                val r = Rect()
                root.getWindowVisibleDisplayFrame(r)
            }
            layoutListener = listener
            root.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }

        dialog?.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheetInternal = dialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheetInternal ?: return@setOnShowListener
            // Forces full height on show and blocks hiding by drag; returns early if the sheet
            // container is not found.
            BottomSheetBehavior.from(bottomSheetInternal).state =
                BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheetInternal).isHideable = false
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        // Runs before bindingNullable is cleared, because the code view is reached through it.
        bindingNullable?.otpView?.removeFocus()
        requireActivity().hideKeyboard()
        layoutListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        layoutListener = null
        bindingNullable = null
        super.onDestroyView()
    }

    private fun initViews() {
        binding.tvNext.clickWithDebounce {
            onClickCode.invoke(binding.otpView.text)
        }

        // Without TITLE_TEXT, a default text is shown and a tap anywhere on it reports an empty
        // string. Otherwise the HTML is made link-clickable and each link click reports its
        // target.
        if (arguments?.getString(TITLE_TEXT).isNullOrEmpty()) {
            binding.tvTerms.setHtmlText(getString(R.string.signing_open_deposit))
            binding.tvTerms.setOnClickListener {
                onClickTerms?.invoke("")
            }
        } else {
            arguments?.getString(TITLE_TEXT)?.run {
                binding.tvTerms.setHtmlText(this)
                binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
                binding.tvTerms.handleUrlClicks { str ->
                    onClickTerms?.invoke(str)
                }
            }
        }

        if (arguments?.containsKey(TITLE_TEXT_CONFIRM) == true) {
            // getInt yields a resource id, so the key must hold a string resource; a confirm title
            // also hides the terms text.
            arguments?.getInt(TITLE_TEXT_CONFIRM)?.let { text ->
                binding.tvTitle.text = getString(text)
                binding.tvTerms.gone()
            }
        }

        if (arguments?.containsKey(NEXT_TEXT) == true) {
            arguments?.getInt(NEXT_TEXT)?.let { text ->
                binding.tvNext.text = getString(text)
            }
        }

        binding.tvNext.disable()

        // Runs after the argument-driven texts, so it overrides both the title and the button
        // label.
        if (isShowNumberText) {
            binding.tvTitle.text = getString(R.string.One_time_id)
            binding.tvNext.text = getString(R.string.co_button_sign)
            binding.otpView.seNumberText()
        }

        // Drives the button state; until the first completion event the button stays disabled from
        // the line above.
        binding.otpView.addListener(object : OtpStateListener {
            override fun onOtpCompleted() {
                binding.tvNext.enable()
            }

            override fun onOtpIncompleted() {
                binding.tvNext.disable()
            }
        })

        binding.ivClose.visibleIfOrGone { showCloseButton }
        binding.ivClose.setOnClickListener {
            CoreManager.hideKeyboard(requireActivity())
            dismiss()
        }
    }
}
