/*
 * Binds one messenger entry to its list row. The row shows the entry's icon and name, and a tap
 * anywhere on the row hands that same entry to the click callback passed in at construction.
 */
package ua.com.welnolor.core.modules.main.refferal_program.holders

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.refferal_program.MessangerItem
import ua.com.welnolor.databinding.ItemMessangerBinding

class MessengerHolder (
    private val onItemClick: (MessangerItem) -> Unit
) : Holder< MessangerItem, ItemMessangerBinding>() {
    override fun bind(binding: ItemMessangerBinding, item: MessangerItem) {
        binding.root.setOnClickListener { onItemClick(item) }

        binding.messIv.setImageResource(item.iconMess)
        binding.messangerTv.text = item.name

    }

}
