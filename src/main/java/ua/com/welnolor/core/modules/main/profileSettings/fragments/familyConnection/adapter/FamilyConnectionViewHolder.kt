/*
 * Binds one family-connection menu row: the item supplies title, subtitle text resources and an
 * icon, and a tap on the card passes the item's action to the callback given to the constructor.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.adapter

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.dialog.FamilyConnectionAction
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.dialog.ItemFamilyConnectionModel
import ua.com.welnolor.databinding.ItemFamilyConnectionMenuBinding
import ua.com.welnolor.utils.extensions.setTint
import ua.com.welnolor.utils.extensions.visible

class FamilyConnectionViewHolder(
    private val onClick: (connectionAction: FamilyConnectionAction) -> Unit
): Holder<ItemFamilyConnectionModel, ItemFamilyConnectionMenuBinding>() {
    override fun bind(binding: ItemFamilyConnectionMenuBinding, item: ItemFamilyConnectionModel) {
        // The listener is set anew on each bind, so a reused holder reports the action of the item
        // it now shows.
        binding.cvContainer.setOnClickListener { onClick(item.action) }
        binding.tvTitle.setText(item.title)
        binding.tvSubTitle.setText(item.subTitle)
        // The subtitle is made visible on every bind, whatever its content.
        binding.tvSubTitle.visible()
        binding.ivImage.setImageResource(item.image)
        // The tint is set only when imageTing is non-null; otherwise a tint left by an earlier
        // item is cleared.
        binding.ivImage.imageTintList = null
        item.imageTing?.let { binding.ivImage.setTint(it) }
    }
}
