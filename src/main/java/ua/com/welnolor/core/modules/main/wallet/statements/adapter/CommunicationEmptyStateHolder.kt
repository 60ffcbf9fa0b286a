/*
 * Binds a plain String as the tvEmptyState text, with no formatting or click handling.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.adapter

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemCommunicationEmptyStateBinding

class CommunicationEmptyStateHolder : Holder<String,ItemCommunicationEmptyStateBinding>(){
    override fun bind(binding: ItemCommunicationEmptyStateBinding, item: String) {
        binding.tvEmptyState.text=item
    }

}
