/*
 * A bottom bar with a save button and a back button, inflated from DialogBottomButtonsBinding into
 * this RelativeLayout when it is built. Callers register actions with setConfirmationListener,
 * show or hide the bar with setVisibility, and can reach the save button directly through
 * getSaveBtn. Back runs the optional dismiss action and then hides the bar itself, while save only
 * runs the confirm action.
 */
package ua.com.welnolor.views.confirmationView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView

import ua.com.welnolor.databinding.DialogBottomButtonsBinding
import ua.com.welnolor.utils.extensions.goneWithAnimation
import ua.com.welnolor.utils.extensions.visibleWithAnimation
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable

class ConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var bindingNullable: DialogBottomButtonsBinding? =
        DialogBottomButtonsBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * requireNotNull throws IllegalArgumentException if bindingNullable is null.
     */
    private val binding: DialogBottomButtonsBinding
        get() = requireNotNull(bindingNullable)

    fun setConfirmationListener(onConfirm: () -> Unit, onDismiss: (() -> Unit)? = null) {
        binding.tvSave.setOnClickListener {
            onConfirm()
        }
        binding.tvBack.setOnClickListener {
            onDismiss?.invoke()
            // Hiding runs after onDismiss, so that action still sees the bar as it was.
            setVisibility(false)
        }
    }

    /**
     * Both buttons are switched together with the container, and the container change is animated
     * with ANIMATION_DURATION (200).
     */
    fun setVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.tvSave.enable()
            binding.tvBack.enable()
            binding.rootContainer.visibleWithAnimation(ANIMATION_DURATION)
        } else {
            binding.tvSave.disable()
            binding.tvBack.disable()
            binding.rootContainer.goneWithAnimation(ANIMATION_DURATION)
        }
    }

    /**
     * Gives callers the save button itself, for changes beyond the click action.
     */
    fun getSaveBtn(): AppCompatTextView {
        return binding.tvSave
    }

    companion object {
        private const val ANIMATION_DURATION = 200L
    }
}
