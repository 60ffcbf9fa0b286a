/*
 * Fills one row of the document-type menu: the icon and title come from the item model, and a tap
 * on the row's container passes the item's action to the callback given at construction.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.additionalDocuments.dialog.adapter

import com.example.domain.actualizationDocuments.model.TypeDocuments
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.additionalDocuments.dialog.model.ItemTypeDocumentModel
import ua.com.welnolor.databinding.ItemFamilyConnectionMenuBinding
import ua.com.welnolor.utils.extensions.setTint

class AddAdditionalDocumentsViewHolder(
    private val onClick: ((TypeDocuments) -> Unit)?,
) : Holder<ItemTypeDocumentModel, ItemFamilyConnectionMenuBinding>() {
    override fun bind(binding: ItemFamilyConnectionMenuBinding, item: ItemTypeDocumentModel) {
        binding.apply {
            // With a null callback the container still takes taps, but nothing is reported.
            cvContainer.setOnClickListener { onClick?.invoke(item.action) }
            tvTitle.setText(item.title)
            ivImage.setImageResource(item.image)
            // Tint is applied only when a colour resource is set; otherwise an earlier one is
            // cleared.
            ivImage.imageTintList = null
            item.imageTing?.let {
                // toInt leaves the colour resource id unchanged before it reaches setTint.
                ivImage.setTint(it.toInt())
            }
        }
    }
}
