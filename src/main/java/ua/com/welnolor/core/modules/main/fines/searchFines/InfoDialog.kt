/*
 * Shows a penalties info dialog at full width anchored to the bottom of the screen, using the
 * layout, gravity and size that BaseViewBindingDialog takes from the overridden properties.
 * Because it is not cancelable, the user closes it with the tvOk view.
 */
package ua.com.welnolor.core.modules.main.fines.searchFines

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.databinding.DialogPenaltiesInfoBinding

class InfoDialog: BaseViewBindingDialog<DialogPenaltiesInfoBinding>() {
    override val layoutId = R.layout.dialog_penalties_info
    override val gravity = Gravity.BOTTOM
    override val dialogWidth = LinearLayout.LayoutParams.MATCH_PARENT
    override val dialogHeight = LinearLayout.LayoutParams.WRAP_CONTENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancel turned off, a back press or a tap outside does not close the dialog.
        isCancelable = false
        binding.tvOk.setOnClickListener { dismiss() }
    }

    companion object {
        fun showDialog(fragmentManager: FragmentManager) {
            // Each call shows a new instance under the same fixed tag.
            InfoDialog().show(fragmentManager, "InfoDialog")
        }
    }
}
