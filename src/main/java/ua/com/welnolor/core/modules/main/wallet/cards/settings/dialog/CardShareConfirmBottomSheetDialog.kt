/*
 * A bottom-anchored, full-screen dialog that asks the user to confirm sharing a card. The close
 * icon only dismisses it. The next button runs the optional confirmCallback from the constructor
 * and then dismisses.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.databinding.BottomSheetCardShareConfirmBinding

class CardShareConfirmBottomSheetDialog(
    private val confirmCallback: (() -> Unit)? = null
) : BaseViewBindingDialog<BottomSheetCardShareConfirmBinding>() {

    companion object {
        private const val SHARE_INFO = "SHARE_INFO"
    }

    override val layoutId: Int = R.layout.bottom_sheet_card_share_confirm
    override val gravity: Int = Gravity.BOTTOM
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() = with(binding) {
        ivClose.setOnClickListener {
            this@CardShareConfirmBottomSheetDialog.dismiss()
        }

        tvNext.setOnClickListener {
            // The callback runs while the dialog is still shown. When no callback was given, the
            // button just closes the dialog.
            confirmCallback?.invoke()
            this@CardShareConfirmBottomSheetDialog.dismiss()
        }
    }
}
