/*
 * Binds the two kinds of rows in the security settings list: toggle settings and known devices.
 * Each bind fills the title, switch state and switch colour from the item. It then sets a row
 * click that flips the item's own flag in place, mirrors the new value on the switch and reports
 * it through a callback given at construction. Toggle rows also get a details button that passes
 * the item and its binding out, except for TouchId rows.
 */
package ua.com.welnolor.core.modules.main.profileSettings.adapter

import com.example.domain.security.model.Device
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.profileSettings.model.ProfileSwitchButtonAction
import ua.com.welnolor.core.modules.main.profileSettings.model.SecuritySettingSwitchButton
import ua.com.welnolor.databinding.ItemSecuritySettingDeviceBinding
import ua.com.welnolor.databinding.ItemSecuritySettingSwitchBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.resolveIconModel
import ua.com.welnolor.utils.extensions.setSwitchColor
import ua.com.welnolor.utils.extensions.setTint
import ua.com.welnolor.utils.extensions.visible

object SecuritySettingButtonHolder {

    class SecuritySettingSwitchViewHolder(
        private val onItemClick: (action: ProfileSwitchButtonAction, isEnable: Boolean) -> Unit,
        private val onDetailsClick: (
            item: SecuritySettingSwitchButton,
            binding: ItemSecuritySettingSwitchBinding,
        ) -> Unit,
    ) : Holder<SecuritySettingSwitchButton, ItemSecuritySettingSwitchBinding>() {
        override fun bind(
            binding: ItemSecuritySettingSwitchBinding,
            item: SecuritySettingSwitchButton,
        ) {
            // The icon is optional; when it is null the icon view is not touched by this bind.
            item.icon?.let { binding.icon.resolveIconModel(it) }
            binding.title.setText(item.title)
            binding.mSwitch.isChecked = item.isEnable
            binding.mSwitch.setSwitchColor(binding.root.context)
            binding.root.setOnClickListener {
                // The item is changed before the callback, so the callback and the switch both get
                // the new value; for example, false becomes true and onItemClick(action, true) is
                // called.
                item.isEnable = !item.isEnable
                onItemClick(item.action, item.isEnable)
                binding.mSwitch.isChecked = item.isEnable
            }
            // The biometric switch has no details button
            if (item.action == ProfileSwitchButtonAction.TouchId) {
                binding.btnInfo.gone()
                // Returning here also skips setting the details click listener for TouchId rows.
                return
            }
            // If a binding hidden by an earlier TouchId bind is bound again for another action,
            // this shows the button again.
            binding.btnInfo.visible()
            binding.btnInfo.setOnClickListener {
                onDetailsClick(item, binding)
            }
        }
    }

    class SecuritySettingDeviceSwitchViewHolder(
        private val onItemClick: (status: Boolean, id: String?, imei: String?) -> Unit,
    ) : Holder<Device, ItemSecuritySettingDeviceBinding>() {
        override fun bind(binding: ItemSecuritySettingDeviceBinding, item: Device) {
            binding.title.setText(item.model)
            binding.subTitle.setText(item.date)
            binding.mSwitch.isChecked = item.state!!
            binding.mSwitch.setSwitchColor(binding.root.context)
            // Random icon tint per device row
            binding.icon.setTint(
                when ((1..3).random()) {
                    2 -> R.color.color_base_variant18
                    3 -> R.color.color_base_variant11
                    else -> R.color.color_base_variant10
                }
            )
            binding.root.setOnClickListener {
                // A null state makes the row click do nothing, so no callback fires.
                item.state?.let {
                    item.state = !it
                    binding.mSwitch.isChecked = !it
                    // The callback gets the new value; for example, a state of true becomes false
                    // and onItemClick(false, device_id, imei) is called.
                    onItemClick(!it, item.device_id, item.imei)
                }
            }
        }
    }

}
