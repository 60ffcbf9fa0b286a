/*
 * Shows a marketplace goods item in an expanded bottom sheet where the user picks a quantity and,
 * if the item lists sizes, one size. The plus and minus buttons keep currentItemCount between 0
 * and maxItemCount, and size taps set currentItemSize. Both paths end in checkIfButtonEnable,
 * which gates the next button. Pressing next packs the count, size and item into a ProductItem,
 * hands it to the callback and closes the sheet. onViewCreated sets up the list and the counter
 * first, since their handlers share these state fields.
 */
package ua.com.welnolor.core.modules.main.marketplace.main

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.example.domain.dynamo_marketplace.model.MarketplaceGoodsItemModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.modules.main.marketplace.main.adapter.MarketplaceItemSizeAdapter
import ua.com.welnolor.core.modules.main.marketplace.main.model.ItemSize
import ua.com.welnolor.core.modules.main.marketplace.main.model.ProductItem
import ua.com.welnolor.databinding.DialogMarketItemPreviewBinding
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.visible

/**
 * Every parameter has a default, so the class can be built with no arguments; that instance holds
 * an empty item and a callback that does nothing, and onCreate closes it after recreation.
 */
class DialogDynamoItemPreview(
    private val itemModel: MarketplaceGoodsItemModel = MarketplaceGoodsItemModel("", "", "", "", null, null, null),
    private val callback: (ProductItem) -> Unit = {}
) : BaseViewBindingDialog<DialogMarketItemPreviewBinding>() {
    override val layoutId: Int
        get() = R.layout.dialog_market_item_preview
    override val gravity: Int
        get() = Gravity.BOTTOM
    override val dialogWidth: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT
    // Chosen quantity; the buttons keep it between 0 and maxItemCount.
    private var currentItemCount = 0
    private var maxItemCount = 0
    // Empty means no size has been picked yet, which keeps next disabled for items that have
    // sizes.
    private var currentItemSize: String = ""
    private val adapter: BaseViewBindingAdapter = BaseViewBindingAdapter().apply {
        // Size taps are routed to onClickButton.
        val holder = MarketplaceItemSizeAdapter.MarketplaceItemSizeViewHolder {
            onClickButton(it)
        }
        // Register the size item type with its layout and holder
        val type = entities.size
        if (!entities.containsKey(ItemSize::class.java)) {
            entities[ItemSize::class.java] = type
        }
        itemsTyped[type] = BaseAdapterItemModel(R.layout.item_dynamo_goods_size, holder)
        itemTypes.add(type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The item and callback are not kept across recreation, so a recreated sheet closes instead
        // of showing an empty item.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Opening expanded with skipCollapsed set means a downward drag dismisses the sheet
            // instead of leaving it collapsed.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecycler()
        initCounter(itemModel)
        // The count starts at 0, so next starts disabled.
        binding.nextButton.disable()

        itemModel.run {
            binding.tvTitle.text = name

            binding.itemPrice.text = price.toDoubleOrNull()?.getWithCurrency("UAH", 0)

            binding.icon.apply {
                loadImage(
                    url,
                    R.drawable.ic_default_dynamo_item
                )
            }
        }

        binding.close.setOnClickListener {
            dismiss()
        }

        // Count and size are read at tap time, and the callback runs before the sheet closes.
        binding.nextButton.setOnClickListener {
            ProductItem(
                currentItemCount,
                currentItemSize,
                itemModel
            ).run(callback)
            dismiss()
        }
    }

    private fun onClickButton(item: ItemSize) {
        currentItemSize = item.size

        // Clears every size flag, then marks only the first entry whose size matches; the list is
        // then reloaded so the adapter redraws the selection.
        adapter.getAllItems().mapNotNull { it as? ItemSize }
            .onEach { it.isSelected = false }
            .find { it.size == item.size }?.isSelected = true

        adapter.itemsLoaded(adapter.getAllItems().mapNotNull { it as? ItemSize })
        checkIfButtonEnable()
    }

    private fun initRecycler(){
        // A null or empty size list hides the list; otherwise each size is added unselected.
        if ((itemModel.size?.size ?: 0) > 0){
            binding.rvSize.visible()
            binding.rvSize.adapter = adapter
            itemModel.size?.forEach {
                adapter.itemAdded(ItemSize(it, false))
            }
        } else {
            binding.rvSize.gone()
        }
    }

    private fun initCounter(itemModel: MarketplaceGoodsItemModel) {
        // A null stock gives a maximum of 0, so the add button never raises the count. Example:
        // available 2 lets the count go 0, 1, 2 and ignores a third tap.
        maxItemCount = itemModel.available?.toInt() ?: 0

        binding.addButton.setOnClickListener {
            if (currentItemCount < maxItemCount) {
                currentItemCount++
                recalculateTotalPrice()
                binding.count.text = currentItemCount.toString()
            }
        }
        binding.minusButton.setOnClickListener {
            // The count never drops below 0.
            if (currentItemCount != 0) {
                currentItemCount--
                recalculateTotalPrice()
                binding.count.text = currentItemCount.toString()
            }
        }
    }

    private fun recalculateTotalPrice() {
        // Example: count 3 and price "120" give 360.0. A price that does not parse leaves the label without text.
        val totalPrice = itemModel.price.toDoubleOrNull()?.let { currentItemCount * it }
        binding.totalPrice.text = totalPrice?.getWithCurrency("UAH", 0)
        checkIfButtonEnable()
    }

    private fun checkIfButtonEnable() {
        // Next is enabled only for a positive count with either no sizes or a chosen size.
        // Example: count 1 with sizes S and M stays disabled until M is tapped.
        if (currentItemCount > 0) {
            binding.nextButton.enableIfOrDisable {
                val sizes = (itemModel.size.isNullOrEmpty() ||
                            (itemModel.size?.isNotEmpty() == true && currentItemSize.isNotEmpty()))

                sizes
            }
        } else {
            binding.nextButton.disable()
        }
    }

    companion object {
        fun DialogDynamoItemPreview.showDialog(fragmentManager: FragmentManager?) {
            // A null manager shows nothing; otherwise the sheet is added under the tag
            // DialogDynamoItemPreview.
            if (fragmentManager != null) show(fragmentManager, "DialogDynamoItemPreview")
        }
    }
}
