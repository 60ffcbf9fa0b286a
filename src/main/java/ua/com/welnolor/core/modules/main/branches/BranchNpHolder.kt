/*
 * Binds one branch search row: it shows the branch number after a numero sign, the city and
 * description joined by a comma, and reports the whole row's clicks with its item.
 */
package ua.com.welnolor.core.modules.main.branches

import com.example.domain.branches.model.NovaposhtaBranchesModel

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemBranchSearchBinding

class BranchNpHolder(
        private val onClick: (model: NovaposhtaBranchesModel) -> Unit
) : Holder<NovaposhtaBranchesModel, ItemBranchSearchBinding>() {

    override fun bind(binding: ItemBranchSearchBinding, item: NovaposhtaBranchesModel) = with(binding) {
        tvBrnachNumber.text = "\u2116${item.pointNumber}"
        tvBranchData.text = "${item.city}, ${item.description}"
        root.setOnClickListener { onClick(item) }
    }
}
