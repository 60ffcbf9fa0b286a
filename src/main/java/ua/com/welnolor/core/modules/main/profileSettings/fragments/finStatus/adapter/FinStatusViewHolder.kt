package ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus.adapter

import com.example.domain.actualizationDocuments.model.TypeAction
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus.model.FinStatusButtonModel
import ua.com.welnolor.databinding.ReferencesAndStatementsMenuItemBinding
import ua.com.welnolor.utils.extensions.setTint

class FinStatusViewHolder(
    private val onItemClick: (TypeAction) -> Unit
) : Holder<FinStatusButtonModel, ReferencesAndStatementsMenuItemBinding>() {
    override fun bind(binding: ReferencesAndStatementsMenuItemBinding, item: FinStatusButtonModel) {
        // A null name leaves the current title text in place.
        item.name?.let { binding.title.text = binding.root.context.getString(it) }
        // The tint is applied only when there is an icon, so a tint with no icon is ignored. The
        // icon and tint of an earlier item are cleared first.
        binding.icon.setImageDrawable(null)
        binding.icon.imageTintList = null
        item.icon?.let {
            binding.icon.setImageResource(it)
            item.tint?.let { tint ->
                binding.icon.setTint(tint)
            }
        }
        // The click reports the action type rather than the position.
        binding.root.setOnClickListener {
            onItemClick(item.ident)
        }
    }
}
