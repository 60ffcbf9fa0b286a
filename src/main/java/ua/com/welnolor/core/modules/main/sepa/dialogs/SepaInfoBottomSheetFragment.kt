/*
 * Dialog with SEPA information, anchored to the bottom, stretched to full width and sized to its
 * content. Callers open it through showFragment, and the OK button closes it.
 */
package ua.com.welnolor.core.modules.main.sepa.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.databinding.SepaInfoDialogBinding

class SepaInfoBottomSheetFragment : BaseViewBindingDialog<SepaInfoDialogBinding>() {

    override val layoutId: Int = R.layout.sepa_info_dialog
    override val gravity: Int = Gravity.BOTTOM
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dialogOkBtn.setOnClickListener {
            // When no dialog is attached, dialog is null and the tap does nothing; otherwise the
            // live dialog is passed to onDismiss.
            dialog?.let { onDismiss(it) }
        }
    }

    companion object {
        /**
         * The class name doubles as the fragment tag, so the dialog can be looked up by that tag
         * in the given manager.
         */
        fun showFragment(fragmentManager: FragmentManager) {
            SepaInfoBottomSheetFragment().show(
                fragmentManager,
                SepaInfoBottomSheetFragment::class.java.name
            )
        }
    }

}
