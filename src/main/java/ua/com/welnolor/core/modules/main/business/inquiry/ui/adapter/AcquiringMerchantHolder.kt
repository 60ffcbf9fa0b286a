/*
 * Binds one acquiring terminal row by setting its margins and then handing the row content and
 * click handling to setInfo. That function is declared in AcquiringStatementFragment's companion,
 * so the row filling lives in one place outside this holder.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.ui.adapter

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.business.inquiry.model.AcquiringTerminalUI
import ua.com.welnolor.core.modules.main.business.inquiry.ui.fragment.acquiring.AcquiringStatementFragment
import ua.com.welnolor.databinding.ItemAcquiringStatementMerchantBinding
import ua.com.welnolor.utils.extensions.animateMargin

class AcquiringMerchantHolder(private val onClick: (AcquiringTerminalUI) -> Unit) :
    Holder<AcquiringTerminalUI, ItemAcquiringStatementMerchantBinding>() {

    override fun bind(binding: ItemAcquiringStatementMerchantBinding, item: AcquiringTerminalUI) {
        val padding = binding.root.resources.getDimensionPixelSize(R.dimen._16sdp)
        // The same pixel value goes to both margin arguments, and duration 0L means the margin
        // change takes no animation time on each bind.
        binding.root.animateMargin(padding, padding, duration = 0L)

        with(AcquiringStatementFragment) { binding.setInfo(item, onClick) }
    }
}
