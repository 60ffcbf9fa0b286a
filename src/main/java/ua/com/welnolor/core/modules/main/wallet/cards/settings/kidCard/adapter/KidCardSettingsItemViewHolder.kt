/*
 * Binds one child card security setting row: loads the item's icon with a fallback drawable, sets
 * the header and description texts, and ties the switch to the item's valueOfItem. Each user
 * toggle writes the new state into the item and passes the item's type and value to the
 * constructor callback.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.kidCard.adapter

import com.example.domain.commonwallet.model.ChildSecuritySettingsItemModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemKidCardSettingBinding
import ua.com.welnolor.utils.extensions.loadDrawable
import ua.com.welnolor.utils.extensions.setSwitchColor

class KidCardSettingsItemViewHolder(
    private val onClickSecuritySwitchButton: (type: String?, valueOfItem: Boolean) -> Unit

) : Holder<ChildSecuritySettingsItemModel, ItemKidCardSettingBinding>() {

    override fun bind(binding: ItemKidCardSettingBinding, item: ChildSecuritySettingsItemModel): Unit = with(binding) {
        item.icon?.let { icon.loadDrawable(it, R.drawable.ic_check_round) }
        title.setText(item.header)
        // Drops the old listener before setting isChecked, so a reused row does not fire the
        // callback for this programmatic state change.
        mSwitch.setOnCheckedChangeListener(null)
        mSwitch.isChecked = item.valueOfItem

        with(root) { mSwitch.setSwitchColor(context) }

        subtitle.setText(item.descr)

        mSwitch.setOnCheckedChangeListener { _, isChecked ->

            item.valueOfItem = isChecked
            // valueOfItem is updated before this call, so the callback receives the new state.
            onClickSecuritySwitchButton(item.type, item.valueOfItem)
            mSwitch.isChecked = item.valueOfItem
        }
    }
}
