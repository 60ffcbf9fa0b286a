/*
 * Binds one row of a selectable transaction list. The model's own isSelected flag drives the row's
 * look: a checked switch and a green background when selected, otherwise the theme's selectable
 * background. Tapping the row or the switch flips that flag on the shared model object, passes the
 * changed item to onItemClick, and then repaints the row. Icon URLs are built from the item's
 * eventType and categoryID, and the amount is shown with a UAH suffix.
 */
package ua.com.welnolor.core.modules.main.credits.installment_from_transaction.holders

import android.util.TypedValue
import io.reactivex.disposables.CompositeDisposable

import com.example.domain.loans.model.TransactionsInstallmentModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemInstallmentTransactionBinding
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.loadImage

class InstallmentTransactionsHolder(
    private val onItemClick: (TransactionsInstallmentModel) -> Unit,
    private val compositeDisposable: CompositeDisposable,
) :
    Holder<TransactionsInstallmentModel, ItemInstallmentTransactionBinding>() {



    override fun bind(
        binding: ItemInstallmentTransactionBinding,
        item: TransactionsInstallmentModel
    ) {
        binding.root.apply {
            // A recycled row may still hold the listener from an earlier item; the listener is
            // replaced further down in any case.
            setOnClickListener(null)
        }
        // The first paint comes from the model, so a recycled view shows the stored selection
        // rather than its last state on screen.
        if (item.isSelected){
            binding.scShow.isChecked = true
            binding.selectLay.setBackgroundResource(R.drawable.back_corner_green_selected)
        }
        else {
            binding.scShow.isChecked = false
            val outValue = TypedValue()
            // With resolveRefs true, resourceId holds the drawable the theme's
            // selectableItemBackground points to, so the unselected row keeps the theme's touch
            // feedback.
            binding.selectLay.context.theme.resolveAttribute(R.attr.selectableItemBackground, outValue, true)
            binding.selectLay.setBackgroundResource(outValue.resourceId)
        }
        // String.format writes a null eventType as the text "null".
        val couponIcon = String.format("https://images.app.example/v24/icons/event_%s.png", item.eventType)
        var categoryIcon: String? = null
        // With no categoryID, categoryIcon stays null and only the event icon URL is passed on.
        if (item.categoryID != null) {
            categoryIcon = String.format("https://images.app.example/v24/icons/category_%s.png", item.categoryID)
        }
        binding.civContactIcon.loadImage(couponIcon, categoryIcon, R.drawable.apple)
        binding.root.setOnClickListener {
            // The flag is flipped before the callback, so onItemClick always receives the new
            // state.
            item.isSelected = !item.isSelected
            onItemClick(item)
            if (item.isSelected) {
                binding.scShow.isChecked = true
                binding.selectLay.setBackgroundResource(R.drawable.back_corner_green_selected)
            }
            else {
                binding.scShow.isChecked = false
                val outValue = TypedValue()
                binding.selectLay.context.theme.resolveAttribute(R.attr.selectableItemBackground, outValue, true)
                binding.selectLay.setBackgroundResource(outValue.resourceId)
            }
        }
        binding.scShow.setOnClickListener {
            // The switch has already toggled itself, so its checked state is set again from the
            // model to keep the two in step.
            item.isSelected = !item.isSelected
            onItemClick(item)
            if (item.isSelected) {
                binding.scShow.isChecked = true
                binding.selectLay.setBackgroundResource(R.drawable.back_corner_green_selected)
            }
            else {
                binding.scShow.isChecked = false
                val outValue = TypedValue()
                binding.selectLay.context.theme.resolveAttribute(R.attr.selectableItemBackground, outValue, true)
                binding.selectLay.setBackgroundResource(outValue.resourceId)
            }

        }
        binding.tvContactName.text = item.categoryName
        // The amount is turned into plain text first, and only then given the currency suffix.
        binding.tvSum.text = item.amount.toString().getWithCurrency("UAH")
    }
}
