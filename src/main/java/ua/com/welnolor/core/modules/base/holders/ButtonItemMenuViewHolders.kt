/*
 * Binds a MenuButton into an additional-button row: a description, an image, a one-line label, an
 * optional extra image and a "new" marker. Clicks go to the onClick passed in.
 */
package ua.com.welnolor.core.modules.base.holders

import ua.com.welnolor.core.models.MenuButton
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemAdditionalButtonBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.resolveIconModel
import ua.com.welnolor.utils.extensions.visible

object ButtonItemMenuViewHolders {
    class ButtonItemMenu(
        private val onClick: (MenuButton) -> Unit,
    ) : Holder<MenuButton, ItemAdditionalButtonBinding>() {
        override fun bind(binding: ItemAdditionalButtonBinding, item: MenuButton) = with(binding) {
            // A null description id sets the description to null, which clears any value left from
            // a recycled row.
            clContainer.contentDescription = item.contentDescriptionId?.let {
                binding.root.context.getString(it)
            }

            // An icon model takes precedence over the plain image resource.
            if (item.icon != null) {
                ivImage.resolveIconModel(item.icon!!)
            } else {
                ivImage.setImageResource(item.image)
            }
            // Line breaks become spaces, so "Top\nup" shows as "Top up".
            tvLabel.text = item.title.replace("\n", " ")
            item.additionImage?.let {
                ivAddition.setImageResource(it)
                ivAddition.visible()
            } ?: ivAddition.gone()

            ivArrowRight.visible()
            if (item.isNew) {
                ivMarkerNew.visible()
            } else {
                ivMarkerNew.gone()
            }
            // The listener is replaced on each bind, so a click reports the item currently shown.
            root.setOnClickListener { onClick.invoke(item) }
        }
    }
}
