/*
 * Binds one language choice row, highlighting the selected language with a theme color and
 * forwarding clicks with the item.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.ui.adapter

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.business.inquiry.model.LanguageData
import ua.com.welnolor.databinding.ItemSelectLanguageBinding
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

class LanguageItemHolder(val onClick: (LanguageData) -> Unit) :
    Holder<LanguageData, ItemSelectLanguageBinding>() {

    override fun bind(binding: ItemSelectLanguageBinding, item: LanguageData) {
        binding.tvLanguage.text = item.title
        // Both branches set a color, so a recycled row that was selected loses its highlight when
        // it is rebound to an unselected language.
        binding.tvLanguage.setBackgroundColor(
            binding.root.context.resolveColorFromAttr(
                if (item.isSelected) R.attr.color_bg_fixed_master else R.attr.colorTransparent
            )
        )
        binding.root.setOnClickListener { onClick.invoke(item) }
    }
}
