/*
 * Fills one schedule row by copying the item's work hours and pause text into two text views as
 * they are, with no special case for an empty pause.
 */
package ua.com.welnolor.core.modules.main.nearest_bank.adapter

import com.example.domain.branches.model.BankPointScheduleItem
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemPowerpankSheduleBinding

class PowerBankSchedule :
    Holder<BankPointScheduleItem, ItemPowerpankSheduleBinding>() {
    override fun bind(binding: ItemPowerpankSheduleBinding, item: BankPointScheduleItem) {
        binding.work.text = item.work
        binding.pause.text = item.pause
    }
}
