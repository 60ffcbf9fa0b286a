/*
 * Binds a universal-screen container item into a card view. It applies the optional background and
 * border colors, shows an HTML header, and shows a card selector when card hashes exist. It also
 * rebuilds a list of icon-and-text rows. ContainerUniversalHolder's bind method does all of this
 * each time it is called, reading only the item and writing only to the binding.
 */
package ua.com.welnolor.core.modules.main.universalScreen.adapter

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.example.core.utils.LogUtils
import com.example.domain.cardList.model.Card
import com.example.domain.universalScreen.model.ContextItemModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemUniversalContainerBinding
import ua.com.welnolor.databinding.ItemUniversalIconTextBinding
import ua.com.welnolor.utils.extensions.setTrimmedHtmlText
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.matchColor

object ContainerHolder {
    class ContainerUniversalHolder : Holder<ContextItemModel, ItemUniversalContainerBinding>() {
        override fun bind(binding: ItemUniversalContainerBinding, item: ContextItemModel) {
            item.colorBackground.matchColor {
                binding.root.setCardBackgroundColor(Color.parseColor(it))
            }
            item.colorBorder.matchColor {
                binding.root.setStrokeColor(Color.parseColor(it))
            }
            // TEXT HEADER
            binding.tvHeader.visibleIfOrGone { item.header != null && item.header!!.text?.isNotEmpty() == true }
            binding.tvHeader.setTrimmedHtmlText(item.header?.text)
            binding.tvHeader.movementMethod = LinkMovementMethod.getInstance()

            // SELECT CARD
            val hasCard = item.cardSelect?.cardsHash.isNullOrEmpty().not()
            binding.cardSelector.visibleIfOrGone { hasCard }
            if(hasCard) {
                binding.cardSelector.goneArrow()
                // The card is assigned only when it is a Card instance.
                item.cardSelect?.card?.let { card ->
                    if(card is Card)
                        binding.cardSelector.currentCard = card
                }
            }

            //TEXT BLOCK
            binding.textBlock.removeAllViews()
            for (text in item.textBlock) {
                val itemView =
                    ItemUniversalIconTextBinding.bind(
                        LayoutInflater.from(binding.root.context)
                            .inflate(R.layout.item_universal_icon_text, null, false)
                    )
                // Add the view to the container
                binding.textBlock.addView(itemView.root)
                itemView.tvText.setTrimmedHtmlText(text.text)
                itemView.tvText.movementMethod = LinkMovementMethod.getInstance()

                itemView.ivIcon.visibleIfOrGone { text.icon.isNotEmpty() }

                if(text.icon.isNotEmpty()) {

                    try {
                        // An unknown icon name gives id 0, for which getDrawable throws. The catch
                        // logs the error and leaves the image unchanged.
                        val iconResId = itemView.root.resources.getIdentifier(
                            text.icon,
                            "drawable",
                            itemView.root.context.packageName
                        )
                        val drawable = ContextCompat.getDrawable(itemView.root.context, iconResId)
                        itemView.ivIcon.setImageDrawable(drawable)
                    } catch (e: Exception) {
                        LogUtils.log(e)
                    }
                }

            }

        }
    }
}
