/*
 * Binds one mileage type chip, showing its label and applying the text colour and background that
 * the model supplies for the context. A tap passes the chip's description and type to the click
 * callback, which MyAutoMileageHolder.selectType uses to change the selection.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto.card.settings.adapter

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.wallet.myAuto.model.MyAutoMileageTypeModel
import ua.com.welnolor.databinding.ItemMyAutoMileageTypeBinding

class MyAutoMileageTypeHolder(
    private val click: (String, String) -> Unit
) : Holder<MyAutoMileageTypeModel, ItemMyAutoMileageTypeBinding>() {

    override fun bind(binding: ItemMyAutoMileageTypeBinding, item: MyAutoMileageTypeModel) {
        val context = binding.root.context

        binding.tvType.text = item.desc
        binding.tvType.setTextColor(item.getTextColor(context))
        binding.tvType.background = item.getBackground(context)
        binding.tvType.setOnClickListener { click(item.desc, item.type) }
    }
}
