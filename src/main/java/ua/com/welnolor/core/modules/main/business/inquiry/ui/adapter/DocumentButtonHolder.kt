/*
 * Binds one document action button with its icon, its title and a visible right arrow, plus a
 * click callback that carries the item.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.ui.adapter

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.business.inquiry.model.DocumentButton
import ua.com.welnolor.databinding.ItemAdditionalLargeButtonBinding
import ua.com.welnolor.utils.extensions.visible

class DocumentButtonHolder(private val onClick: (DocumentButton) -> Unit) :
    Holder<DocumentButton, ItemAdditionalLargeButtonBinding>() {

    override fun bind(binding: ItemAdditionalLargeButtonBinding, item: DocumentButton) {
        binding.ivImage.setImageResource(item.image)
        // Line breaks in the title become spaces, so a two-line title such as A, newline, B shows
        // as "A B" in the label.
        binding.tvLabel.text = item.title.replace("\n", " ")
        binding.ivArrowRight.visible()

        binding.root.setOnClickListener {
            onClick.invoke(item)
        }
    }
}
