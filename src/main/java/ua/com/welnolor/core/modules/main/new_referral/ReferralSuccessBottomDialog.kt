/*
 * Bottom-anchored dialog that fills the screen and shows a single button, which dismisses it. The
 * companion show method is the entry point and creates a fresh dialog on each call.
 */
package ua.com.welnolor.core.modules.main.new_referral

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.FragmentManager
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.databinding.DialogReferralSuccessBottomBinding

class ReferralSuccessBottomDialog : BaseViewBindingDialog<DialogReferralSuccessBottomBinding>() {
    companion object {
        fun show(fragmentManager: FragmentManager?) {
            // A null FragmentManager makes show return silently without creating the dialog.
            fragmentManager ?: return
            // Inside apply, tag resolves to the new dialog's own tag property.
            ReferralSuccessBottomDialog().apply { show(fragmentManager, tag) }
        }
    }

    override val layoutId = R.layout.dialog_referral_success_bottom
    override val gravity = Gravity.BOTTOM
    override val dialogWidth = MATCH_PARENT
    override val dialogHeight = MATCH_PARENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.tvButton.setOnClickListener {
            dismiss()
        }
    }

}
