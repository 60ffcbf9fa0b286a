/*
 * Draws one entry of a SwiftStatus list. It sets the title, date and icon resource, and colours
 * the stroke with the item's colour, resolved through resolveColorFromAttr, when one is given.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.adapters.holders

import com.example.domain.transfers.model.SwiftStatus
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.SwiftStatusItemBinding
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class SwiftStatusHolder : Holder<SwiftStatus, SwiftStatusItemBinding>() {
    override fun bind(binding: SwiftStatusItemBinding, item: SwiftStatus) {
        // With a null colour the stroke background is left unchanged.
        item.color?.let {
            binding.statusStroke.setBackgroundColor(binding.root.context.resolveColorFromAttr(it))
        }

        binding.tvStatus.text = item.title
        binding.tvDate.text = item.date
        binding.ivStatus.setImageResource(item.icon)
        // The stroke is shown only when the item asks for a bottom stroke, and is gone otherwise.
        binding.statusStroke.visibleIfOrGone { item.isShowBottomStroke }
    }
}
