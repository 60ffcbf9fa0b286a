/*
 * Binds one send-document menu row: it shows the model's name and icon, and a tap on the container
 * forwards the model's action to the optional callback supplied when the holder is built.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.bottomSheet.adapter

import android.content.res.ColorStateList

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.bottomSheet.SendDocumentAction
import ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.bottomSheet.SendDocumentModel
import ua.com.welnolor.databinding.ItemTimesheetMenuBinding
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

class SendDocumentsViewHolder(
    private val onClick: ((SendDocumentAction) -> Unit)?
) : Holder<SendDocumentModel, ItemTimesheetMenuBinding>() {
    override fun bind(binding: ItemTimesheetMenuBinding, item: SendDocumentModel) {
        binding.cvContainer.setOnClickListener {
            // With a null callback the listener is still set but does nothing; the listener is
            // replaced on each bind, so it always sends the action of the item bound last.
            onClick?.invoke(item.action)
        }
        binding.tvName.setText(item.name)
        binding.ivImage.setImageResource(item.image)
        // Tint is applied only when imageTing is non-null, resolved from the theme; otherwise the
        // view's tint list is cleared.
        binding.ivImage.imageTintList = item.imageTing?.let {
            ColorStateList.valueOf(binding.root.context.resolveColorFromAttr(it))
        }
    }
}
