/*
 * Fills one info row by setting its title from the model's string resource and its icon from the
 * model's drawable resource; both ids come from the lists built in FinInfoViewModelImpl.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus.adapter

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus.model.ItemFinStatusModel
import ua.com.welnolor.databinding.ItemFinStatusInfoBinding

class ItemFinStatusInfoViewHolder(
) : Holder<ItemFinStatusModel, ItemFinStatusInfoBinding>() {

    override fun bind(binding: ItemFinStatusInfoBinding, item: ItemFinStatusModel) {
        binding.title.setText(item.title)
        binding.icon.setImageResource(item.icon)
    }
}
