/*
 * Binds a "more" button from a TemplateMoreModel. item.title goes to tvTitle through setText, and
 * a tap on mcvButton, not on root, passes the model's templateGet to onItemClick.
 */
package ua.com.welnolor.core.modules.main.transferToCard.adapter

import com.example.domain.payments.model.PaymentTemplateGet
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.transferToCard.model.TemplateMoreModel
import ua.com.welnolor.databinding.ItemTransferTemplateMoreBtnBinding

class TemplateMoreButtonHolder(
    private val onItemClick: (PaymentTemplateGet) -> Unit,
) : Holder<TemplateMoreModel, ItemTransferTemplateMoreBtnBinding>() {

    override fun bind(
        binding: ItemTransferTemplateMoreBtnBinding,
        item: TemplateMoreModel
    ) {
        binding.tvTitle.apply { setText(item.title) }
        binding.mcvButton.setOnClickListener { onItemClick(item.templateGet) }
    }
}
