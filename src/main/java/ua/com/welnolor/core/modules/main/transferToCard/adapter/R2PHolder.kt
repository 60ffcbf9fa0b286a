/*
 * Binds the R2P row, which shows no item data, and a tap anywhere on it calls onItemClick with no
 * arguments.
 */
package ua.com.welnolor.core.modules.main.transferToCard.adapter

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.transferToCard.model.R2PModel
import ua.com.welnolor.databinding.R2pItemBinding

class R2PHolder(
    private val onItemClick: () -> Unit,
) : Holder<R2PModel, R2pItemBinding>() {

    override fun bind(binding: R2pItemBinding, item: R2PModel) {
        binding.root.setOnClickListener {
            onItemClick()
        }
    }
}
