/*
 * Binds one AreaModel to a quick-cash confirm row by putting its key in the title view and its
 * value in the value view.
 */
package ua.com.welnolor.core.modules.main.credits.quickCash.confirm.adapter

import com.example.domain.fast_cash_fop.model.AreaModel
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemQuickCashBinding

object QuickCashConfirmHolders {

    class ItemsHolder : Holder<AreaModel, ItemQuickCashBinding>() {
        override fun bind(itemView: ItemQuickCashBinding, item: AreaModel) {
            itemView.tvTitle.text = item.key
            itemView.tvValue.text = item.value
        }
    }
}
