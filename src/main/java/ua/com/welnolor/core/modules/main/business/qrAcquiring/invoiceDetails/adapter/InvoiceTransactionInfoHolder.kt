/*
 * Binds one invoice detail row to its layout: it sets the icon, the value text and the title. The
 * title's visibility depends on whether a title is present, and its colour is chosen from a theme
 * attribute by the row's error flag.
 */
package ua.com.welnolor.core.modules.main.business.qrAcquiring.invoiceDetails.adapter

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.business.qrAcquiring.invoiceDetails.model.InvoiceDetailsInfoModel
import ua.com.welnolor.databinding.ItemTransactionInvoiceInfoBinding
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visibleIfOrGone

object InvoiceTransactionInfoHolder : Holder<InvoiceDetailsInfoModel, ItemTransactionInvoiceInfoBinding>() {

    override fun bind(binding: ItemTransactionInvoiceInfoBinding, item: InvoiceDetailsInfoModel) {

        binding.ivInfo.setImageResource(item.image)

        binding.tvInfoTitle.visibleIfOrGone { item.title != null }
        binding.tvInfoTitle.setText(item.title)
        binding.tvInfoValue.setText(item.text)
        // Only the title's colour changes with isError: error rows resolve colorOnSurfaceVariant4
        // and all other rows resolve colorOnSurfaceVariant2. The value text keeps its layout
        // colour.
        binding.tvInfoTitle.setTextColor(
            binding.root.context.resolveColorFromAttr(
                if (item.isError) R.attr.colorOnSurfaceVariant4 else R.attr.colorOnSurfaceVariant2
            )
        )
    }
}
