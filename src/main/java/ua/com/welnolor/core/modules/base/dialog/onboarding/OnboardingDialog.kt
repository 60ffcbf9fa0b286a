package ua.com.welnolor.core.modules.base.dialog.onboarding

import android.app.Dialog
import android.graphics.Color
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.modules.base.dialog.onboarding.view.OnboardingView
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.DialogOnboardingBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visible

class OnboardingDialog : BaseViewBindingDialog<DialogOnboardingBinding>() {

    override val layoutId: Int = R.layout.dialog_onboarding
    override val gravity: Int = Gravity.CENTER
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT

    private var onSelect: () -> Unit = {}
    private var onClose: () -> Unit = {}

    companion object {
        fun showDialog(
            fragmentManager: FragmentManager?,
            contentLayoutId: Int,
            rect: RectF,
            round: Float = 20f,
            isButtonState: Boolean,
            isShowHide: Boolean,
            nextBtnTxt: String?,
            needHideNextBtn: Boolean,
            needTranslationContent: Boolean,
            onSelect: () -> Unit,
            onClose: () -> Unit
        ) {
            // The callbacks live only in fields, not in arguments. If the FragmentManager
            // recreates this dialog, onSelect and onClose fall back to the empty defaults, so
            // onCreate closes it.
            OnboardingDialog().apply {
                this.onSelect = onSelect
                this.onClose = onClose
                arguments = bundleOf(
                    CONTENT_EXTRA to contentLayoutId,
                    RECT_EXTRA to rect,
                    ROUND_EXTRA to round,
                    BUTTON_STATE to isButtonState,
                    IS_SHOW_HIDE to isShowHide,
                    HIDE_NEXT to needHideNextBtn,
                    TRANSLATION_CONTENT to needTranslationContent,
                    NEXT_BTN_TXT to nextBtnTxt,
                )
            }.show(fragmentManager ?: return, OnboardingDialog::class.simpleName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            this.window?.setBackgroundDrawableResource(R.color.color_loading_background_button_dark)
            this.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onStart() {
        super.onStart()
        removeDialogBlackBg()
        activity?.let {
            // ARGB with alpha 0xB3 (179/255), about 70% black. onStop puts back the transparent
            // theme colour.
            it.window?.statusBarColor = Color.parseColor("#B3000000")
        }
    }

    override fun onStop() {
        super.onStop()
        activity?.let {
            it.window.statusBarColor = it.resolveColorFromAttr(R.attr.colorTransparent)
        }
    }

    private fun removeDialogBlackBg() {
        val window = dialog?.window
        val windowParams = window?.attributes
        // This works together with clearing FLAG_DIM_BEHIND in onCreateDialog, so the window
        // behind is not dimmed.
        windowParams?.dimAmount = 0.0f
        window?.attributes = windowParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside taps never dismiss, so onClose fires only from tvDecline or
        // ivClose.
        dialog?.setCancelable(false)
        // A failed parcel read leaves the rect null, so no highlight area is set.
        val rectF = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(RECT_EXTRA, RectF::class.java)
            } else {
                arguments?.getParcelable(RECT_EXTRA) as? RectF
            }
        } catch (e: Exception) {
            null
        }
        // Missing keys read as 0f and 0 here, and only a null bundle gives null. showDialog always
        // puts both values, and round defaults to 20f.
        val r = arguments?.getFloat(ROUND_EXTRA)
        val cId = arguments?.getInt(CONTENT_EXTRA)
        val buttonState = arguments?.getBoolean(BUTTON_STATE, false)
        val isShowHide = arguments?.getBoolean(IS_SHOW_HIDE, true)
        val nextBtnTxt = arguments?.getString(NEXT_BTN_TXT)
        val hideNextBtn = arguments?.getBoolean(HIDE_NEXT)
        val tContent = arguments?.getBoolean(TRANSLATION_CONTENT).orFalse()

        val onboardingView = OnboardingView(view.context)
        binding.flOnboardingContainer.addView(onboardingView)

        if (rectF != null) {
            onboardingView.setRect(rectF)
        }
        if (r != null) {
            onboardingView.setRound(r)
        }
        if (cId != null) {
            // With a root given, inflate attaches the layout to the container and returns the
            // container itself. Its last child is the newly inflated content, because
            // onboardingView was added before it.
            val cV = LayoutInflater.from(context).inflate(cId, binding.flOnboardingContainer)
            if (tContent) {
                // Shift the inflated content down to the top of the highlighted area
                (cV as? ViewGroup)?.children?.lastOrNull()?.let {
                    // With no rect, the content is not shifted (translation 0).
                    it.translationY = rectF?.top.orZero()
                }
            }
        }

        // When buttonState is false, tvDecline and btnAccept keep their layout visibility and get
        // no click listeners.
        if (buttonState == true) {
            if (nextBtnTxt != null) {
                binding.btnAccept.setText(nextBtnTxt)
            }
            if (isShowHide == true) {
                binding.tvDecline.visible()
                binding.ivClose.gone()
            } else {
                binding.tvDecline.gone()
                binding.ivClose.visible()
            }

            if (hideNextBtn == true) {
                binding.btnAccept.gone()
            } else {
                binding.btnAccept.visible()
            }

            binding.tvDecline.setOnClickListener {
                onClose.invoke()
                dismiss()
            }

            binding.btnAccept.setOnClickListener {
                onSelect.invoke()
                dismiss()
            }
        }

        // This listener is set regardless of buttonState, so ivClose is always a way out.
        binding.ivClose.setOnClickListener {
            onClose.invoke()
            dismiss()
        }
    }
}

private const val CONTENT_EXTRA = "CONTENT_EXTRA"
private const val RECT_EXTRA = "RECT_EXTRA"
private const val ROUND_EXTRA = "ROUND_EXTRA"
private const val BUTTON_STATE = "BUTTON_STATE"
private const val IS_SHOW_HIDE = "IS_SHOW_HIDE"
private const val HIDE_NEXT = "IS_HIDE_NEXT"
private const val TRANSLATION_CONTENT = "TRANSLATION_CONTENT"
private const val NEXT_BTN_TXT = "NEXT_BTN_TXT"
