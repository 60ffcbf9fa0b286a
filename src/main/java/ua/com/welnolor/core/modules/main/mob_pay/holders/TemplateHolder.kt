/*
 * Binds a saved phone template. The card button passes the item plus its sum and name views to
 * onItemClick. The name is shortened or replaced by the number, and a non-empty sum is formatted
 * by AmountFormatter.
 */
package ua.com.welnolor.core.modules.main.mob_pay.holders

import android.view.View
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.transferToCard.model.ContactModelTemplate
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.databinding.PhoneTemplateLayoutBinding

class TemplateHolder(private val onItemClick: (ContactModelTemplate, View, View) -> Unit) :
    Holder<ContactModelTemplate, PhoneTemplateLayoutBinding>() {
    override fun bind(binding: PhoneTemplateLayoutBinding, item: ContactModelTemplate) {
        binding.run {
            mcvButton.setOnClickListener {
                onItemClick.invoke(
                    item,
                    binding.sumTemplate,
                    binding.nameContact
                )
            }
            val name = item.name
            if (!name.isNullOrEmpty()) {
                // A name longer than 20 characters keeps its first 20 and gets "..." appended, so
                // a 25-character name shows as 23 characters.
                nameContact.text = if (name.length > 20) {
                    "${name.substring(0, 20)}..."
                } else {
                    name
                }
            } else {
                nameContact.text = item.number
            }
            // A null or empty sum leaves sumTemplate's text as it was.
            item.sum?.let {
                if (it.isNotEmpty()){
                    sumTemplate.text = AmountFormatter.format(it, "980")
                }
            }

        }
    }
}
