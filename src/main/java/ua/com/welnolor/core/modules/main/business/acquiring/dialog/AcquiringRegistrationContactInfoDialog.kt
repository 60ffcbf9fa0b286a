/*
 * Shows a bottom sheet holding one row with a contacts checkbox, a title, an info text and its own
 * close icon, supplied to the base select sheet through getAdapter and the one-element getItems
 * list. The secondary constructor, reached through newInstance, stores the initial checkbox state,
 * both texts and the callback in plain fields. The row holder reads those fields when it binds and
 * reports every checkbox change through the callback. The sheet's own title, close icon and
 * divider are hidden, so the row's close icon is the only one shown.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.dialog

import android.os.Bundle
import android.view.View
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.dialog.BaseSelectBottomSheet
import ua.com.welnolor.databinding.ItemAcquiringRegistrationContactInfoBinding
import ua.com.welnolor.utils.extensions.gone

class AcquiringRegistrationContactInfoDialog() : BaseSelectBottomSheet<Unit>() {

    /**
     * Stays null when the instance comes from the no-argument constructor; onViewCreated treats
     * that as the signal to close.
     */
    private var onClick: ((checkBoxStatus: Boolean) -> Unit)? = null
    /**
     * Holds only the starting state; toggling the checkbox does not write back here.
     */
    private var isChecked: Boolean = false
    private var titleInfo: String? = null
    private var text: String? = null

    constructor(
        isChecked: Boolean,
        text: String,
        title: String,
        onClick: (checkBoxStatus: Boolean) -> Unit
    ) : this() {
        this.isChecked = isChecked
        this.onClick = onClick
        this.text = text
        this.titleInfo = title
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet recreated by the system has no content or callback to report to, so it is closed.
        if (onClick == null) {
            dismiss()
            return
        }
        // The header parts are hidden because the row supplies its own title and close icon.
        binding.apply {
            tvTitle.gone()
            ivClose.gone()
            vDivider.gone()
        }
    }

    override fun getAdapter(): BaseViewBindingAdapter {

        val adapter = BaseViewBindingAdapter()
        val holder = object : Holder<Unit, ItemAcquiringRegistrationContactInfoBinding>() {
            override fun bind(
                binding: ItemAcquiringRegistrationContactInfoBinding,
                item: Unit
            ) {
                binding.apply {
                    // Setting the state before attaching the listener keeps the initial value from
                    // being reported through onClick on a freshly bound row.
                    cbContacts.isChecked = this@AcquiringRegistrationContactInfoDialog.isChecked
                    cbContacts.setOnCheckedChangeListener { _, checked ->
                        this@AcquiringRegistrationContactInfoDialog.onClick?.invoke(checked)
                    }
                    tvContactTitle.text = this@AcquiringRegistrationContactInfoDialog.titleInfo
                    tvInfo.text = this@AcquiringRegistrationContactInfoDialog.text
                    ivClose.setOnClickListener { this@AcquiringRegistrationContactInfoDialog.dismiss() }
                }
            }
        }
        // register the item type with its layout and holder
        val size = adapter.entities.size
        // On a new adapter entities is empty, so size is 0, Unit maps to view type 0,
        // itemsTyped[0] gets the layout and holder, and itemTypes receives 0.
        if (!adapter.entities.containsKey(Unit::class.java)) {
            adapter.entities[Unit::class.java] = size
        }
        adapter.itemsTyped[size] =
            BaseAdapterItemModel(R.layout.item_acquiring_registration_contact_info, holder)
        adapter.itemTypes.add(size)
        return adapter
    }

    /**
     * A single Unit makes the adapter show exactly one row, which takes all its content from the
     * dialog's fields.
     */
    override fun getItems(): List<Unit> = listOf(Unit)

    companion object {
        // No arguments bundle is set here; everything lives in fields.
        fun newInstance(
            isChecked: Boolean,
            text: String,
            title: String,
            onClick: (checkBoxStatus: Boolean) -> Unit
        ): AcquiringRegistrationContactInfoDialog {

            return AcquiringRegistrationContactInfoDialog(isChecked, text, title, onClick)
        }
    }
}
