/*
 * Binds one company row of the search list: the category and name text, a circular icon loaded
 * from iconUrl, and a click on llContent that hands the bound item to the onItemClick callback
 * supplied by the owner.
 */
package ua.com.welnolor.core.modules.main.communalInternet.findCompany.adapter

import com.example.domain.communal.model.CommunalCompanyContent
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.CommunalCompanyItemBinding
import ua.com.welnolor.utils.extensions.loadCircleImage

class FindCompanyHolder(
    private val onItemClick: (CommunalCompanyContent) -> Unit,
) : Holder<CommunalCompanyContent, CommunalCompanyItemBinding>() {

    override fun bind(binding: CommunalCompanyItemBinding, item: CommunalCompanyContent) {
        binding.apply {
            tvCompanyCategory.text = item.kindName
            tvCompanyName.text = item.companyName
            llContent.setOnClickListener { onItemClick(item) }
            ivCompanyCategory.loadCircleImage(item.iconUrl)
        }
    }
}
