/*
 * Binds one gearbox option row, showing its description and checked state and passing the item to
 * onSelected on a tap.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto.card.settings.adapter

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.wallet.myAuto.model.MyAutoGearboxModel
import ua.com.welnolor.databinding.ItemMyAutoGearboxBinding

class MyAutoGearboxHolder(
    private val onSelected: (MyAutoGearboxModel) -> Unit
) : Holder<MyAutoGearboxModel, ItemMyAutoGearboxBinding>() {

    override fun bind(binding: ItemMyAutoGearboxBinding, item: MyAutoGearboxModel) {
        binding.tvName.text = item.desc
        binding.cbSelected.isChecked = item.checked
        // The checkbox toggles itself on click, and only a rebind with the updated item makes it
        // match the model.
        binding.cbSelected.setOnClickListener { onSelected(item) }
        binding.root.setOnClickListener { onSelected(item) }
    }
}
