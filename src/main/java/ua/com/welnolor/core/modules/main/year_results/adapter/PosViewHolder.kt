/*
 * Fills a pos row from a Pose item: the start icon is loaded from its icon URL, with an alternate
 * URL and ic_abank as further arguments, and four text views take the name, sub-name, count and
 * count text directly.
 */
package ua.com.welnolor.core.modules.main.year_results.adapter

import com.example.domain.tools.models.Pose
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemYearResultPosBinding
import ua.com.welnolor.utils.extensions.loadImage

class PosViewHolder : Holder<Pose, ItemYearResultPosBinding>() {

    override fun bind(binding: ItemYearResultPosBinding, item: Pose) {

        binding.ivStartIcon.loadImage(
            item.iconUrl,
            item.iconAltUrl,
            R.drawable.ic_abank
        )

        binding.tvTitle.text = item.name

        binding.tvSubtitle.text = item.subName
        binding.tvCount.text = item.count
        binding.tvCountText.text = item.countText
    }
}
