/*
 * Groups the view holders for the fundraiser lists. One shows a selectable emoji image and reports
 * taps on it; the other shows a title and value row with a coloured value.
 */
package ua.com.welnolor.core.modules.main.help_army.fundraisers.adapter

import androidx.core.content.ContextCompat
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.help_army.fundraisers.model.FundraiserRow
import ua.com.welnolor.databinding.ItemFundraiserEmojiBinding
import ua.com.welnolor.databinding.ItemFundraiserRowValueBinding
import ua.com.welnolor.utils.extensions.loadImage

object FundraiserHolders {

    class FundraiserEmojiHolder(private val onClick: (String) -> Unit) :
        Holder<String, ItemFundraiserEmojiBinding>() {

        override fun bind(binding: ItemFundraiserEmojiBinding, item: String) {
            binding.ivEmoji.loadImage(item, null)
            // The listener is replaced on each bind, so a recycled view reports the item it
            // currently shows rather than an earlier one.
            binding.ivEmoji.setOnClickListener {
                onClick.invoke(item)
            }
        }
    }

    class FundraiserSuccessRowHolder :
        Holder<FundraiserRow, ItemFundraiserRowValueBinding>() {

        override fun bind(
            binding: ItemFundraiserRowValueBinding,
            item: FundraiserRow
        ) {
            binding.tvTitle.setText(item.title)
            binding.tvValue.setText(item.value)
            // textColor goes through ContextCompat.getColor, so it must be a colour resource id;
            // any other value throws Resources.NotFoundException.
            binding.tvValue.setTextColor(ContextCompat.getColor(binding.root.context, item.textColor))
        }
    }

}
