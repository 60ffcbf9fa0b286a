/*
 * A full-width dialog anchored to the bottom of the screen, with a close button and an accept
 * button. The accept button is relabelled to the get-money-for-car text. Tapping it runs sellClick
 * and then dismisses, while close only dismisses.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.databinding.DialogMyCarPricePriceBinding

/**
 * sellClick defaults to a no-op, so the dialog can be built without a sell action.
 */
class MyCarPriceInfoDialog(private val sellClick: () -> Unit = {}): BaseViewBindingDialog<DialogMyCarPricePriceBinding>() {
    override val layoutId: Int get() = R.layout.dialog_my_car_price_price
    override val gravity: Int get() = Gravity.BOTTOM
    override val dialogWidth: Int get() = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This relabels the shared accept button that comes from the included btnInclude layout.
        binding.btnInclude.btnAccept.setText(R.string.my_auto_get_money_for_car)
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnInclude.btnAccept.setOnClickListener {
            // The callback runs before the dialog is dismissed.
            sellClick.invoke()
            dismiss()
        }
    }
}
