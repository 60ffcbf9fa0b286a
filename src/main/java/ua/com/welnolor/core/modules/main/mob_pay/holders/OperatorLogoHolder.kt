/*
 * Binds a string to the operator row. A non-empty string is used as the logo's image source and
 * shows both the title and the logo; an empty string hides both.
 */
package ua.com.welnolor.core.modules.main.mob_pay.holders

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemOperatorLogoBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.visible

class OperatorLogoHolder :
    Holder<String, ItemOperatorLogoBinding>() {
    override fun bind(binding: ItemOperatorLogoBinding, item: String) {
        if (item.isNotEmpty()) {
            binding.run {
                tvOperatorTitle.visible()
                ivOperatorLogo.visible()
                // The drawable resource is passed to loadImage along with the source string.
                ivOperatorLogo.loadImage(item, R.drawable.back_corner_all_descr_back)
            }
        } else {
            binding.run {
                tvOperatorTitle.gone()
                ivOperatorLogo.gone()
            }
        }
    }
}
