/*
 * Binds one ranking row and switches colours, icon source, backgrounds, name text appearance and
 * amount weight on whether the item type is USER. Each styled property is set in both branches, so
 * a rebind never keeps the look of the previous row. The trailing views are driven by
 * bottomViewCount.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.holders

import android.graphics.Typeface
import com.example.domain.loyaltyPrograms.model.AtbRankingModel
import com.example.domain.loyaltyPrograms.model.AtbRankingType
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.ItemAtbRankingBinding
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.loadCircleImage
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.resolveTextAppearanceFromAttr
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class AtbRankingViewHolder : Holder<AtbRankingModel, ItemAtbRankingBinding>() {

    override fun bind(
        binding: ItemAtbRankingBinding, item: AtbRankingModel
    ) {
        // Positions below 10 get a leading zero: 7 becomes "07" and 12 stays "12". A null position
        // leaves the text null.
        binding.tvPosition.text = item.contactPosition?.let { if (it < 10) "0$it" else it.toString() }

        binding.tvPosition.setTextColor(
            binding.root.context.resolveColorFromAttr(
                if (item.type == AtbRankingType.USER)
                    R.attr.colorOnSurfaceVariant8
                else R.attr.colorOnSurface
            )
        )

        if (item.type == AtbRankingType.USER) {
            // USER rows load a remote avatar cropped to a circle, with the placeholder drawable
            // passed in both fallback arguments. Other rows show the local imageId resource, or 0
            // when it is null.
            binding.ivIcon.loadCircleImage(item.avatarUrl, R.drawable.ic_avatart_placeholder, R.drawable.ic_avatart_placeholder)
        } else {
            binding.ivIcon.setImageResource(item.imageId.orZero())
        }

        binding.cvAnalytics.setCardBackgroundColor(
            if (item.type == AtbRankingType.USER) {
                binding.root.context.getColor(R.color.transparent)
            } else {
                binding.root.context.resolveColorFromAttr(R.attr.colorOnBackground)
            }
        )

        if (item.type == AtbRankingType.USER)
            // Only USER rows get the drawable background; all other rows are reset to transparent.
            binding.clContentContainer.setBackgroundResource(R.drawable.new_bg_bt_container)
        else
            binding.clContentContainer.setBackgroundColor(binding.root.context.getColor(R.color.transparent))

        binding.tvName.text = item.contactName
        binding.tvName.setTextAppearance(
            binding.root.context.resolveTextAppearanceFromAttr(
                if (item.type == AtbRankingType.USER)
                    R.attr.textAppearanceBodyMedium
                else
                    R.attr.textAppearanceBodyRegular
            )
        )
        binding.tvName.setTextColor(
            binding.root.context.resolveColorFromAttr(
                if (item.type == AtbRankingType.USER)
                    R.attr.colorOnSurfaceVariant8
                else R.attr.colorOnSurface
            )
        )
        binding.tvAmount.text = item.contactSaving?.getWithCurrency("UAH")
        // Typeface.create derives the bold or normal style from the view's current typeface, so
        // the font family is kept.
        binding.tvAmount.setTypeface(Typeface.create(binding.tvAmount.typeface, if (item.type == AtbRankingType.USER)
            Typeface.BOLD
        else
            Typeface.NORMAL))
        binding.tvAmount.setTextColor(
            binding.root.context.resolveColorFromAttr(
                if (item.type == AtbRankingType.USER)
                    R.attr.colorOnSurfaceVariant8
                else
                    R.attr.colorOnSurface
            )
        )

        // With bottomViewCount null or 0, both views are gone; 1 shows only vTop; 2 or more shows
        // both vTop and vBottom.
        binding.vTop.visibleIfOrGone { item.bottomViewCount.orZero() >= 1 }
        binding.vBottom.visibleIfOrGone { item.bottomViewCount.orZero() >= 2 }
        // The win icon depends only on the count being non-null, so a count of 0 still shows it.
        binding.ivIconWin.visibleIfOrGone { item.bottomViewCount != null }
    }
}
