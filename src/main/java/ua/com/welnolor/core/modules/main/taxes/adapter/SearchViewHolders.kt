/*
 * Binds the rows of a company search list. Two holders show a company name, taken from either a
 * saved payment template or a search result, and pass the tapped item to the click callback given
 * at construction. The other two show fixed placeholder rows for the no-default and nothing-found
 * states and bind no data.
 */
package ua.com.welnolor.core.modules.main.taxes.adapter

import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.communal.model.UkrainianPaymentTemplateNew
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.taxes.model.NoDefaultTaxesModel
import ua.com.welnolor.core.modules.main.taxes.model.NoFoundTaxesModel
import ua.com.welnolor.databinding.ItemFindTaxBinding
import ua.com.welnolor.databinding.ItemNoDefaultTaxBinding
import ua.com.welnolor.databinding.ItemNotFoundTaxBinding
import ua.com.welnolor.utils.extensions.gone

object SearchViewHolders {
    class DefaultItemCompanyHolder(private val onItemClick: (UkrainianPaymentTemplateNew) -> Unit) :
        Holder<UkrainianPaymentTemplateNew, ItemFindTaxBinding>() {

        override fun bind(binding: ItemFindTaxBinding, item: UkrainianPaymentTemplateNew) {
            binding.tvTitle.text = item.companyName
            // Template rows reuse the search row layout but have no IBAN to show, so that view is
            // hidden through gone().
            binding.tvIBAN.gone()
            binding.root.setOnClickListener {
                onItemClick(item)
            }
        }
    }

    class FindItemCompanyHolder(private val onItemClick: (SearchCompanyModel) -> Unit) :
        Holder<SearchCompanyModel, ItemFindTaxBinding>() {

        override fun bind(binding: ItemFindTaxBinding, item: SearchCompanyModel) {
            binding.tvTitle.text = item.companyName
            binding.root.setOnClickListener { onItemClick(item) }
        }
    }

    /**
     * Placeholder holder: the layout is static, so bind has nothing to set and the model carries
     * no data.
     */
    class NoDefaultCompanyHolder : Holder<NoDefaultTaxesModel, ItemNoDefaultTaxBinding>() {
        override fun bind(binding: ItemNoDefaultTaxBinding, item: NoDefaultTaxesModel) {}
    }

    class NoFoundCompanyHolder : Holder<NoFoundTaxesModel, ItemNotFoundTaxBinding>() {
        override fun bind(binding: ItemNotFoundTaxBinding, item: NoFoundTaxesModel) {}
    }
}
