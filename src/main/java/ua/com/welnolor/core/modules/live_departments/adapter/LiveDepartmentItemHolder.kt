/*
 * Fills one live-department list row by copying a DepartmentAssetModel's title, work schedule and
 * address into the three text views of an ItemLiveDepartmentBinding.
 */
package ua.com.welnolor.core.modules.live_departments.adapter

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.utils.departments.DepartmentAssetModel
import ua.com.welnolor.databinding.ItemLiveDepartmentBinding

object LiveDepartmentItemHolder {
    class ItemHolder : Holder<DepartmentAssetModel, ItemLiveDepartmentBinding>() {
        override fun bind(binding: ItemLiveDepartmentBinding, item: DepartmentAssetModel) {
            // Each value is assigned as it is, with no formatting or fallback text.
            binding.run {
                tvTitle.text = item.title
                tvWorkSchedule.text = item.work_schedule
                tvAddress.text = item.address
            }
        }
    }
}
