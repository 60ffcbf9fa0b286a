/*
 * Binds a settings button through the base button holder, then tints its icon with the item's
 * imageColor.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto.card.settings.adapter

import android.graphics.Color
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.main.wallet.myAuto.model.MyAutoSettingButton
import ua.com.welnolor.databinding.ItemBaseButtonBinding
import ua.com.welnolor.utils.extensions.setTint

class MyAutoSettingButtonHolder(
    onClick: (MyAutoSettingButton) -> Unit
) : ButtonViewHolders.BaseButtonDataViewHolder<MyAutoSettingButton>(onClick) {

    override fun bind(binding: ItemBaseButtonBinding, item: MyAutoSettingButton) {
        // Runs first so that the base binding cannot overwrite the tint applied below.
        super.bind(binding, item)

        // Color.TRANSPARENT means no tint, so the icon stays as super.bind left it.
        if (item.imageColor != Color.TRANSPARENT) {
            binding.icon.setTint(item.imageColor)
        }
    }
}
