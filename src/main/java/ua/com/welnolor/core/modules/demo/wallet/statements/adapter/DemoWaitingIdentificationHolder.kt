/*
 * Binds the waiting-identification list item, which carries no data, so that a tap anywhere on it
 * runs the given callback.
 */
package ua.com.welnolor.core.modules.demo.wallet.statements.adapter

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemWaitingIdentificationBinding

class DemoWaitingIdentificationHolder(
    private val onClick: () -> Unit,
) : Holder<Unit, ItemWaitingIdentificationBinding>() {

    override fun bind(binding: ItemWaitingIdentificationBinding, item: Unit) {
        binding.root.setOnClickListener { onClick.invoke() }
    }
}
