/*
 * Shows a full-screen onboarding dialog that places a MultiSpotlightView around caller-given
 * rectangles, inflates a caller-chosen content layout on top, and shows accept, decline or close
 * controls. Callers go through showDialog, which packs every option into the arguments bundle and
 * stores the two callbacks in fields. onViewCreated reads the bundle back and builds the views.
 * onStart tints the status bar to match the overlay, and onStop resets it.
 */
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
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.modules.base.dialog.onboarding.view.MultiSpotlightView
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.DialogOnboardingBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visible

/**
 * showDialog writes the bundle under these keys and onViewCreated reads it back under them, so
 * both sides must use the same constants.
 */
private const val RECTANGLES_EXTRA = "RECTANGLES_EXTRA"
private const val ROUND_EXTRA = "ROUND_EXTRA"
private const val CONTENT_EXTRA = "CONTENT_EXTRA"
private const val BUTTON_STATE = "BUTTON_STATE"
private const val IS_SHOW_HIDE = "IS_SHOW_HIDE"
private const val HIDE_NEXT = "IS_HIDE_NEXT"
private const val TRANSLATION_CONTENT = "TRANSLATION_CONTENT"
private const val NEXT_BTN_TXT = "NEXT_BTN_TXT"

class MultiSpotlightDialog : BaseViewBindingDialog<DialogOnboardingBinding>() {

    override val layoutId: Int = R.layout.dialog_onboarding
    override val gravity: Int = Gravity.CENTER
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * The callbacks are held only in fields, not in the bundle, so an instance re-created from its
     * arguments keeps these empty defaults.
     */
    private var onSelect: () -> Unit = {}
    private var onClose: () -> Unit = {}

    /**
     * The window backdrop comes from this color resource, and the system dim flag is cleared so it
     * isn't darkened twice.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(R.color.color_loading_background_button_dark)
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        removeDialogBlackBg()
        // The status bar is tinted only while the dialog is started; onStop resets it to the
        // colorTransparent theme color.
        activity?.window?.setStatusBarColor(Color.parseColor("#B3000000"))
    }

    override fun onStop() {
        super.onStop()
        activity?.let {
            activity?.window?.setStatusBarColor(
                it.resolveColorFromAttr(
                    R.attr.colorTransparent
                )
            )
        }

    }

    /**
     * The attributes are reassigned after editing because changing the copy alone doesn't update
     * the window.
     */
    private fun removeDialogBlackBg() {
        dialog?.window?.apply {
            val params = attributes
            params.dimAmount = 0f
            attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps can't dismiss the dialog; only the click listeners below
        // call dismiss.
        dialog?.setCancelable(false)

        // On API 33+ the typed getter is used, and the deprecated one below it. A missing key or
        // any exception gives an empty list, so the spotlight draws no cut-outs.
        @Suppress("DEPRECATION")
        val rects = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableArrayList(RECTANGLES_EXTRA, RectF::class.java)
                } else {
                    it.getParcelableArrayList<RectF>(RECTANGLES_EXTRA)
                }
            } catch (e: Exception) {
                null
            }
        } ?: emptyList()

        // getFloat yields 0f for a missing key, but showDialog always supplies a value (20f by
        // default).
        val round = arguments?.getFloat(ROUND_EXTRA)

        val customLayout = arguments?.getInt(CONTENT_EXTRA)
        val isButtonState = arguments?.getBoolean(BUTTON_STATE, false)
        val isShowHide = arguments?.getBoolean(IS_SHOW_HIDE, true)
        val nextBtnTxt = arguments?.getString(NEXT_BTN_TXT)
        val needHideNextBtn = arguments?.getBoolean(HIDE_NEXT)
        val needTranslation = arguments?.getBoolean(TRANSLATION_CONTENT).orFalse()


        // The spotlight is added before the content, so the inflated layout, added later, draws
        // above it.
        val spotlightView = MultiSpotlightView(view.context)
        binding.flOnboardingContainer.addView(spotlightView)

        spotlightView.setRectangles(rects)
        round?.let { spotlightView.setRound(it) }

        customLayout?.let {
            val contentView = LayoutInflater.from(requireContext())
                .inflate(
                    it,
                    binding.flOnboardingContainer,
                )

            // inflate with a root attaches and returns the container itself. Its last child is
            // therefore the inflated layout, which is shifted down by the first rectangle's top;
            // for example, top = 300f gives translationY = 300.
            if (needTranslation && rects.isNotEmpty()) {
                (contentView as? ViewGroup)?.let { contentGroup ->
                    contentGroup.children.lastOrNull()?.let {
                        it.translationY = rects.first().top.orZero()
                    }
                }
            }
        }

        // When isButtonState is false, btnAccept and tvDecline keep their layout state and get no
        // listeners; only ivClose works.
        if (isButtonState == true) {
            nextBtnTxt?.let {
                binding.btnAccept.text = it
            }

            if (needHideNextBtn == true) {
                binding.btnAccept.gone()
            } else {
                binding.btnAccept.visible()
            }

            // Exactly one dismiss control is shown: the decline text when isShowHide is true,
            // otherwise the close icon.
            if (isShowHide == true) {
                binding.tvDecline.visible()
                binding.ivClose.gone()
            } else {
                binding.tvDecline.gone()
                binding.ivClose.visible()
            }

            // The callback runs before dismiss, while the dialog is still attached.
            binding.tvDecline.setOnClickListener {
                onClose.invoke()
                dismiss()
            }
            binding.btnAccept.setOnClickListener {
                onSelect.invoke()
                dismiss()
            }
        }

        // The close icon's listener is set whether or not button state is on.
        binding.ivClose.setOnClickListener {
            onClose.invoke()
            dismiss()
        }
    }

    companion object {
        /**
         * With a null fragmentManager the dialog is built but never shown, so neither callback
         * fires.
         */
        fun showDialog(
            fragmentManager: FragmentManager?,
            @LayoutRes contentLayoutId: Int,// if you need translation content, then --> 'needTranslationContent' flag must be "true"!
            rectangles: ArrayList<RectF>,
            round: Float = 20f,
            isButtonState: Boolean,
            isShowHide: Boolean,// true --> show decline, hide close, false --> hide decline, show close
            nextBtnTxt: String?,
            needHideNextBtn: Boolean,
            needTranslationContent: Boolean,
            onSelect: () -> Unit,
            onClose: () -> Unit
        ) {
            MultiSpotlightDialog().also { dialog ->
                dialog.onSelect = onSelect
                dialog.onClose = onClose
                dialog.arguments = bundleOf(
                    CONTENT_EXTRA to contentLayoutId,
                    RECTANGLES_EXTRA to rectangles,
                    ROUND_EXTRA to round,
                    BUTTON_STATE to isButtonState,
                    IS_SHOW_HIDE to isShowHide,
                    HIDE_NEXT to needHideNextBtn,
                    TRANSLATION_CONTENT to needTranslationContent,
                    NEXT_BTN_TXT to nextBtnTxt
                )
                // The class simple name serves as the fragment tag.
                fragmentManager?.let { dialog.show(it, MultiSpotlightDialog::class.simpleName) }
            }
        }
    }
}
