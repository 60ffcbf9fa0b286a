/*
 * Does the same as TemplateMoreButtonHolder, with the same binding class, but for
 * TemplateMoreStringModel. Its title is assigned straight to tvTitle.text, and a tap on mcvButton
 * passes templateGet to onItemClick.
 */
package ua.com.welnolor.core.modules.main.transferToCard.adapter

import com.example.domain.payments.model.PaymentTemplateGet
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.transferToCard.model.TemplateMoreStringModel
import ua.com.welnolor.databinding.ItemTransferTemplateMoreBtnBinding

class TemplateMoreButtonStringHolder(
    private val onItemClick: (PaymentTemplateGet) -> Unit,
) : Holder<TemplateMoreStringModel, ItemTransferTemplateMoreBtnBinding>() {

    override fun bind(
        binding: ItemTransferTemplateMoreBtnBinding,
        item: TemplateMoreStringModel
    ) {
        binding.tvTitle.apply { text = item.title }
        binding.mcvButton.setOnClickListener { onItemClick(item.templateGet) }
    }
}
