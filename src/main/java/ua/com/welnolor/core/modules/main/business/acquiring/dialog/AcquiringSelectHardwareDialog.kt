/*
 * Shows a bottom sheet listing hardware option models; tapping one passes it to the callback and
 * then closes the sheet. newInstance builds the sheet through the secondary constructor, keeping
 * the list and callback in fields, and puts the title into arguments through createArguments.
 * getAdapter registers a single hardware-variant row type, and getItems returns the stored list.
 * When the view is created, an item decoration gives every row equal left and right insets.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.domain.business.acquiring.model.AcquiringPaymentAdditionalInfoOptionModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseSelectBottomSheet
import ua.com.welnolor.core.modules.main.business.acquiring.adapter.AcquiringHolders

class AcquiringSelectHardwareDialog() :
    BaseSelectBottomSheet<AcquiringPaymentAdditionalInfoOptionModel>() {

    private var onClick: ((model: AcquiringPaymentAdditionalInfoOptionModel) -> Unit)? = null
    /**
     * Each row gets a left and right offset of _12sdp and keeps the top and bottom offsets from
     * super.
     */
    private val itemDecorator = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.left = resources.getDimensionPixelOffset(R.dimen._12sdp)
            outRect.right = resources.getDimensionPixelOffset(R.dimen._12sdp)
        }
    }
    /**
     * Null after the no-argument constructor, in which case getItems yields an empty list and the
     * sheet shows no rows.
     */
    private var items: List<AcquiringPaymentAdditionalInfoOptionModel>? = null

    constructor(
        items: List<AcquiringPaymentAdditionalInfoOptionModel>,
        onClick: (model: AcquiringPaymentAdditionalInfoOptionModel) -> Unit
    ) : this() {
        this.onClick = onClick
        this.items = items
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The decoration is added to each newly created view, so each list gets it once.
        binding.rvItems.addItemDecoration(itemDecorator)
    }

    override fun getAdapter(): BaseViewBindingAdapter {
        val adapter = BaseViewBindingAdapter()
        // The callback runs before dismiss; with no callback the tap only closes the sheet.
        val holder = AcquiringHolders.AcquiringHardwareVariant { model ->
            onClick?.invoke(model)
            this.dismiss()
        }
        // register the item type with its layout and holder
        val size = adapter.entities.size
        // On a new adapter size is 0, so the option model maps to view type 0 with the
        // hardware-variant layout.
        if (!adapter.entities.containsKey(AcquiringPaymentAdditionalInfoOptionModel::class.java)) {
            adapter.entities[AcquiringPaymentAdditionalInfoOptionModel::class.java] = size
        }
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_acquiring_hardware_variant, holder)
        adapter.itemTypes.add(size)
        return adapter
    }

    override fun getItems(): List<AcquiringPaymentAdditionalInfoOptionModel> {
        return items ?: emptyList()
    }

    companion object {
        fun newInstance(
            title: String,
            list: List<AcquiringPaymentAdditionalInfoOptionModel>,
            onClick: (model: AcquiringPaymentAdditionalInfoOptionModel) -> Unit
        ): AcquiringSelectHardwareDialog {
            // Only the title goes into arguments; the list and callback exist just in fields.
            return AcquiringSelectHardwareDialog(list, onClick).apply {
                arguments = BaseSelectBottomSheet.createArguments(title)
            }
        }
    }
}
