/*
 * Binds one installment transaction into a row. The title is the category name and is hidden when
 * blank, the amount is shown with a UAH currency, the icon has a fallback drawable, and a checkbox
 * reads and writes `item.isChecked`.
 */
package ua.com.welnolor.core.modules.main.credits.adapter

import com.example.domain.loans.model.InstallmentTransactionModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemInstallmentsBinding
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.visibleIfOrGone

object InstallmentHolders {
    class InstallmentHolder(private val onClick: (InstallmentTransactionModel) -> Unit) :
            Holder<InstallmentTransactionModel, ItemInstallmentsBinding>() {
        override fun bind(binding: ItemInstallmentsBinding, item: InstallmentTransactionModel) = with(binding) {
            tvTitle.text = item.categoryName
            tvTitle.visibleIfOrGone { !item.categoryName.isNullOrBlank() }
            tvValue.text = item.amount?.getWithCurrency("UAH")
            ivIcon.loadImage(item.iconPath, R.drawable.apple)
            // The old listener is cleared before `isChecked` is restored. Otherwise, restoring the
            // state of a recycled row would fire the previous item's listener, changing that item
            // and calling `onClick`.
            cbCheck.setOnCheckedChangeListener(null)
            cbCheck.isChecked = item.isChecked
            // Each change writes the new state into the item and then reports the item through
            // `onClick`.
            cbCheck.setOnCheckedChangeListener { _, checked ->
                item.isChecked = checked
                onClick(item)
            }
            // A tap anywhere on the row flips the checkbox, so it goes through the listener above
            // and `onClick` runs once per tap.
            root.setOnClickListener {
                cbCheck.isChecked = !cbCheck.isChecked
            }
        }
    }
}
