/*
 * Binds one account requisite row and passes its text to the onClickCopy callback when the copy
 * icon is tapped.
 */
package ua.com.welnolor.core.modules.main.business.statements.adapter

import com.example.domain.business.fop.model.AccountRequisite

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemRequisiteBinding
import ua.com.welnolor.utils.extensions.visibleIfOrGone

object RequisiteHolders {

    class ItemHolder(
        private val onClickCopy: (String) -> Unit,
    ): Holder<AccountRequisite, ItemRequisiteBinding>() {

        override fun bind(binding: ItemRequisiteBinding, item: AccountRequisite) {
            // A null header and an empty header are both treated as no header.
            val headerIsEmpty = item.header.isNullOrEmpty()
            binding.tvTitle.text = item.title
            // A non-empty header replaces text.
            binding.tvText.text = if (headerIsEmpty) item.text else item.header
            // With a header, the row shows only the header, and the title and copy icon are gone.
            // Without one, the title, the text and the copy icon all show.
            binding.tvTitle.visibleIfOrGone { headerIsEmpty }
            binding.ivCopy.visibleIfOrGone { headerIsEmpty }
            // The copy callback receives item.text, never the header.
            binding.ivCopy.setOnClickListener { onClickCopy(item.text) }
        }
    }
}
