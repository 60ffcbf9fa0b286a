/*
 * Binds a FakeContactItem row by hiding the row's container with the invisible extension. The
 * item's own data is never read, so every such row looks the same whatever it holds.
 */
package ua.com.welnolor.core.modules.main.mob_pay.holders

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.addConnection.FakeContactItem
import ua.com.welnolor.databinding.NewContactsItemBinding
import ua.com.welnolor.utils.extensions.invisible

class ContactsFakeHolder() : Holder<FakeContactItem, NewContactsItemBinding>() {
    override fun bind(binding: NewContactsItemBinding, item: FakeContactItem) {
        binding.container.invisible()
    }

}
