/*
 * Binds service groups and regions into the same label row layout. Each holder writes the item's
 * name to tvLabel and routes a click on the whole row to the callback given at construction.
 */
package ua.com.welnolor.modules.communal.ukraine.groupsDialog.adapter

import com.example.domain.communal.model.DivisionToChoose
import com.example.domain.communal.model.findCompany.GroupContent
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemLabelNewBinding

object GroupsHolders {
    class GroupHolder(private val onItemClick: (GroupContent) -> Unit) :
        Holder<GroupContent, ItemLabelNewBinding>() {

        override fun bind(binding: ItemLabelNewBinding, item: GroupContent) {
            binding.tvLabel.text = item.name
            // The listener is set again on every bind, so a reused row reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                onItemClick.invoke(item)
            }
        }
    }

    class DivisionHolder(private val onItemClick: (DivisionToChoose) -> Unit) :
        Holder<DivisionToChoose, ItemLabelNewBinding>() {

        override fun bind(binding: ItemLabelNewBinding, item: DivisionToChoose) {
            binding.tvLabel.text = item.name
            binding.root.setOnClickListener {
                onItemClick.invoke(item)
            }
        }
    }
}
