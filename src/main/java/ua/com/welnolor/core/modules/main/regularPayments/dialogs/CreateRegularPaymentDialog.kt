/*
 * Shows a bottom sheet titled for adding a regular payment, whose list holds the buttons passed
 * in. Tapping one closes the sheet and reports that button's key. The sheet hides its save, back
 * and data parts and adds spacing around the items. One holder type is registered for
 * `AddRegularPaymentButton`, and `itemsLoaded` returns the given buttons as the list content.
 */
package ua.com.welnolor.core.modules.main.regularPayments.dialogs

import android.os.Bundle
import android.view.View
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseBottomSheetDialog
import ua.com.welnolor.core.modules.base.itemdecorator.BaseItemDecorator
import ua.com.welnolor.core.modules.base.itemdecorator.TypeSpace
import ua.com.welnolor.core.modules.main.regularPayments.holder.AddRegularPaymentButtonHolder
import ua.com.welnolor.utils.extensions.animateMargin
import ua.com.welnolor.utils.extensions.gone

class CreateRegularPaymentDialog(
    private val buttons: List<AddRegularPaymentButton> = emptyList(),
    private val onClick: (ButtonKey) -> Unit = {},
) : BaseBottomSheetDialog() {

    override val title: String
        get() = getString(R.string.add_reg_payment_txt)

    // A restored instance has a non-null `savedInstanceState` and dismisses itself right after
    // creation.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The buttons and callback are not kept across recreation, so a recreated sheet closes
        // instead of showing no buttons.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // `margin` is used both as the space between items and for two of the list's margins.
        // `marginPadding` is used for the other two.
        val margin = resources.getDimensionPixelSize(R.dimen._4sdp)
        val marginPadding = resources.getDimensionPixelSize(R.dimen._1sdp)

        with(binding) {
            tvSave.gone()
            guideline.gone()
            tvBack.gone()

            rvContent.addItemDecoration(BaseItemDecorator(TypeSpace.All(margin)))
            rvContent.animateMargin(margin, margin, marginPadding, marginPadding, 0L)

            groupData.gone()

            tvTitle.contentDescription = getString(R.string.talk_back_select_regular_payment)
        }
    }

    override fun setHolders(adapter: BaseViewBindingAdapter) {
        val holder = AddRegularPaymentButtonHolder { click(it) }
        // The type id is the number of classes already registered, so an empty adapter gives this
        // button type id 0.
        val type = adapter.entities.size
        if (!adapter.entities.containsKey(AddRegularPaymentButton::class.java)) {
            adapter.entities[AddRegularPaymentButton::class.java] = type
        }
        adapter.itemsTyped[type] = BaseAdapterItemModel(R.layout.item_additional_button, holder)
        adapter.itemTypes.add(type)
    }

    // Returns the constructor list unchanged, so the default empty list shows no buttons.
    override fun itemsLoaded(): List<Any> {
        return buttons
    }

    override fun onSave() {

    }

    override fun onDismiss() {

    }

    // The sheet is dismissed before the callback runs, so any screen the callback opens is not
    // stacked under this sheet.
    private fun click(key: ButtonKey) {
        dismiss()
        onClick(key)
    }
}
