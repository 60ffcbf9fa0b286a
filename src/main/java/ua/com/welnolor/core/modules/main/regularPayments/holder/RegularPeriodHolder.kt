/*
 * Binds one selectable period option. It shows the option's name, styles it as selected with the
 * green background or unselected with the gray one, and reports a tap through onClick.
 */
package ua.com.welnolor.core.modules.main.regularPayments.holder

import com.example.domain.regularPayments.model.PeriodDictionaryModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.RegularPeriodListItemBinding
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

class RegularPeriodHolder(
    private val onClick: (item: PeriodDictionaryModel) -> Unit
) : Holder<PeriodDictionaryModel, RegularPeriodListItemBinding>() {

    override fun bind(
        binding: RegularPeriodListItemBinding,
        item: PeriodDictionaryModel
    ) {
        binding.regularityTv.text = item.periodName
        // Both branches set background and text color, so a reused view never keeps a stale
        // selection look.
        if (item.isSelect){
            binding.regularityTv.setBackgroundResource(R.drawable.bg_green_accent_regularity)
            binding.regularityTv.setTextColor(binding.root.context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant8))
        } else {
            binding.regularityTv.setBackgroundResource(R.drawable.bg_gray_regularity)
            binding.regularityTv.setTextColor(binding.root.context.resolveColorFromAttr(R.attr.colorOnSurface))
        }
        // The holder itself never toggles isSelect; it only passes the tapped item to onClick.
        binding.root.setOnClickListener {
            onClick.invoke(item)
        }
    }
}
