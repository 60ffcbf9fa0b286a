/*
 * Binds one additional action button on the blocked-card screen by showing the item's name and
 * choosing an icon from the item's link. Clicks anywhere on the container are forwarded to the
 * callback passed in at construction.
 */
package ua.com.welnolor.core.modules.main.cardBlocked.adapter

import com.example.domain.commonwallet.model.CardErrorDescriptionAdditionalButtonLink
import com.example.domain.commonwallet.model.CardErrorDescriptionAdditionalButtonModel
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.cardBlocked.extensions.getIconByLink
import ua.com.welnolor.databinding.ItemCardBlockedButtonNewBinding
import ua.com.welnolor.utils.extensions.resolveIconModel

class CardBlockedButtonViewHolder(
    private val onCLick: (CardErrorDescriptionAdditionalButtonModel) -> Unit
) : Holder<CardErrorDescriptionAdditionalButtonModel, ItemCardBlockedButtonNewBinding>() {
    override fun bind(
        binding: ItemCardBlockedButtonNewBinding,
        item: CardErrorDescriptionAdditionalButtonModel
    ) {
        binding.tvName.setText(item.name)
        // ASK_QUESTION gets the remote help icon tinted with a theme colour attribute; every other
        // link falls back to a local drawable resolved by getIconByLink.
        when (item.link) {
            CardErrorDescriptionAdditionalButtonLink.ASK_QUESTION -> binding.ivIcon.resolveIconModel(
                IconLocal(
                    color = R.attr.color_bg_fixed_v3,
                    url = Icons.icon_help.getIconUrl()
                )
            )

            else -> binding.ivIcon.setImageResource(item.link.getIconByLink())
        }
        // The listener is reset on every bind, replacing the one from the item this recycled
        // holder showed before, so a click reports the item currently displayed.
        binding.clContainer.setOnClickListener {
            onCLick(item)
        }
    }

}
