/*
 * Shows a full-screen onboarding overlay. showDialog stores the content layout, highlight
 * rectangle, corner radius and button mode in the fragment arguments and then shows this instance.
 * onViewCreated reads those arguments back, adds an OnboardingView to the container, inflates the
 * content layout after it and wires the buttons. The selection callback is kept only in a field of
 * the instance, not in the arguments.
 */
package ua.com.welnolor.core.modules.main.regularPayments.dialogs

import android.app.Dialog
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.modules.base.dialog.onboarding.view.OnboardingView
import ua.com.welnolor.databinding.DialogOnboardingBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class DoubleViewOnboardingDialog: BaseViewBindingDialog<DialogOnboardingBinding>() {

    override val layoutId = R.layout.dialog_onboarding
    override val gravity = Gravity.CENTER
    override val dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background with the dim flag cleared leaves the screen behind
        // unchanged, so only the dialog's own views cover it.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        if (dialog.window != null) {
            dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        return dialog
    }

    /**
     * Runs when accept is tapped, before dismissal, and is a no-op until showDialog sets it.
     */
    private var onSelect: () -> Unit = {}

    /**
     * The local OnboardingView declared below shadows the view parameter.
     */
    @Suppress("NAME_SHADOWING")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rectangle ends up null, and is then not applied, when there are no arguments, when
        // the stored value is not a RectF, or when reading it throws.
        val rect2 = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(RECT_EXTRA_2, RectF::class.java) else it.getParcelable<Parcelable>(RECT_EXTRA_2) as? RectF
            } catch (e: java.lang.Exception) {
                null
            }
        }

        // getFloat and getInt return 0 for a missing key, so these are null only when there are no
        // arguments at all.
        val round = arguments?.getFloat(ROUND_EXTRA)
        val contentLayout = arguments?.getInt(CONTENT_EXTRA)
        val buttonState = arguments?.getBoolean(BUTTON_STATE, false)

        val context = view.context
        val view: OnboardingView =
            OnboardingView(context)
        binding?.flOnboardingContainer?.addView(view)

        if(rect2 != null)
            view.setRect2(rect2)
        if (round != null)
            view.setRound(round)
        if(contentLayout != null){
           val inflater = LayoutInflater.from(requireContext())

            // Inflating with the container as root attaches the content after the OnboardingView,
            // so it comes later in the container's child order.
            inflater.inflate(contentLayout, binding?.flOnboardingContainer)
        }

        // With the button mode off, the accept button and decline text keep their layout state,
        // and the close icon is the way out.
        if(buttonState == true){
            binding?.btnAccept?.visible()
            binding?.ivClose?.gone()
            binding?.tvDecline?.setOnClickListener {
                dismiss()
            }

            binding?.btnAccept?.text = getString(R.string.it_s_clear)
            binding?.btnAccept?.setOnClickListener {
                onSelect()
                dismiss()
            }
        }

        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Delegates to the full overload with a corner radius of 20f.
     */
    fun showDialog(
        fragmentManager: FragmentManager?,
        @LayoutRes contentLayoutId: Int,
        rect2: RectF?,
        isButtonState: Boolean,
        onSelect: () -> Unit
    ) = showDialog(fragmentManager, contentLayoutId, rect2, 20f, isButtonState, onSelect)

    fun showDialog(
        fragmentManager: FragmentManager?,
        @LayoutRes contentLayoutId: Int,
        rect2: RectF?,
        round: Float,
        isButtonState: Boolean,
        onSelect: () -> Unit
    ): DoubleViewOnboardingDialog {

        this.onSelect = onSelect

        arguments = bundleOf(
            CONTENT_EXTRA to contentLayoutId,
            RECT_EXTRA_2 to rect2,
            ROUND_EXTRA to round,
            BUTTON_STATE to isButtonState
        )

        // With a null manager the arguments and callback are still set but nothing is shown, and
        // the same instance is returned either way.
        fragmentManager?.let {show(it, DoubleViewOnboardingDialog::class.simpleName)}

        return this
    }
}

private const val CONTENT_EXTRA = "CONTENT_EXTRA"
private const val RECT_EXTRA_2= "RECT_EXTRA_2"
private const val ROUND_EXTRA= "ROUND_EXTRA"
private const val BUTTON_STATE= "BUTTON_STATE"
