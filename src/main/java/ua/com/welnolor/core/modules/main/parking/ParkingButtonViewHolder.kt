/*
 * Binds a ParkingButton into the shared base button layout. It sets the icon, background, title
 * text, title visibility and title color, and it sends clicks anywhere on the item to the callback
 * given at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.parking

import androidx.core.content.ContextCompat
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemBaseButtonBinding
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class ParkingButtonViewHolder(
    private val onItemClick: (ParkingButton) -> Unit,
) : Holder<ParkingButton, ItemBaseButtonBinding>() {

    override fun bind(binding: ItemBaseButtonBinding, item: ParkingButton) {
        binding.apply {
            icon.setImageResource(item.image)
            title.text = item.title
            title.visibleIfOrGone { item.title.isNotEmpty() }
            ivButtonBackground.setImageResource(item.background)

            root.setOnClickListener { onItemClick.invoke(item) }

            // A titleColor of 0 means no color resource was set, so the theme's colorOnSurface is
            // used; any other value is read as a color resource id.
            title.setTextColor(
                if (item.titleColor != 0)
                    ContextCompat.getColor(root.context, item.titleColor)
                else
                    root.context.resolveColorFromAttr(R.attr.colorOnSurface)
            )
        }

    }
}
