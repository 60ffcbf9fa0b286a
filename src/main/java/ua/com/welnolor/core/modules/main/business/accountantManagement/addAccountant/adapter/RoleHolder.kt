/*
 * Binds a RoleContainer into an access-level row with a radio button. Checking the button marks
 * the role selected and passes it to onClick, and the divider follows showDivider.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.adapter

import com.example.domain.business.accountant.model.Role
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.business.accountantManagement.details.model.RoleContainer
import ua.com.welnolor.databinding.ItemSelectAccessLevelBinding
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class RoleHolder(private val onClick: (role: Role) -> Unit)
    : Holder<RoleContainer, ItemSelectAccessLevelBinding>() {

    override fun bind(binding: ItemSelectAccessLevelBinding, item: RoleContainer) {
        with(binding) {
            tvTitle.text = item.role.name
            tvDescription.text= item.role.description
            // The listener is cleared first so that setting isChecked from the model does not fire
            // the old callback when a recycled row is rebound.
            radioButton.setOnCheckedChangeListener(null)
            radioButton.isChecked = item.role.isSelected

            radioButton.setOnCheckedChangeListener { _, isSelected ->
                if(isSelected) {
                    item.role.isSelected = true
                    onClick(item.role)
                }
            }

            divider.visibleIfOrGone { item.showDivider }
        }

    }

}
