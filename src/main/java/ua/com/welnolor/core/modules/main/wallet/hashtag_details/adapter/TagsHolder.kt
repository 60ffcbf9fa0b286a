/*
 * Binds one hashtag string into a chip item view. Optional constructor settings adjust the chip's
 * top margin and colors, then the title is set, and a click on the root reports the full,
 * untruncated tag.
 */
package ua.com.welnolor.core.modules.main.wallet.hashtag_details.adapter

import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayoutManager
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemHashtagHorizontalBinding
import ua.com.welnolor.utils.extensions.getRandomColorFromList

class TagsHolder(
    private val onCliCk: (String) -> Unit,
    private val paddingTop: Int? = null,
    private val isNeedChangeColor: Boolean = false,
) : Holder<String, ItemHashtagHorizontalBinding>() {

    override fun bind(binding: ItemHashtagHorizontalBinding, item: String) {
        if (paddingTop != null) {
            // paddingTop is a dimension resource id that is resolved to pixels. The margin is
            // applied only when the item's params come from a FlexboxLayoutManager and is skipped
            // otherwise.
            if (binding.actionContainer.layoutParams is FlexboxLayoutManager.LayoutParams) {
                val prams =
                    (binding.actionContainer.layoutParams as FlexboxLayoutManager.LayoutParams)
                prams.topMargin = binding.root.context.resources.getDimensionPixelOffset(
                    paddingTop
                )
                binding.actionContainer.layoutParams = prams
            }
        }

        if (isNeedChangeColor) {
            binding.mcvButton.setCardBackgroundColor(getRandomColorFromList())
            binding.tvTitle.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    android.R.color.black
                )
            )
        }
        // Tags of 20 or more characters show their first 20 characters plus "...", so a
        // 25-character tag is shown as 23 characters.
        binding.tvTitle.text = item.takeIf { it.length < 20 } ?: "${item.take(20)}..."

        binding.root.setOnClickListener { onCliCk(item) }
    }
}
