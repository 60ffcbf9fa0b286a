/*
 * Binds a row that carries no data, so its item is Unit. Only a tap on tvToInvite, not on the
 * whole row, calls onToInviteClick.
 */
package ua.com.welnolor.core.modules.main.transferToCard.adapter

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemToInviteContactBinding

class ToInviteContactHolder(
    private val onToInviteClick: () -> Unit
) : Holder<Unit, ItemToInviteContactBinding>() {

    override fun bind(binding: ItemToInviteContactBinding, item: Unit) {
        binding.tvToInvite.setOnClickListener { onToInviteClick() }
    }
}
