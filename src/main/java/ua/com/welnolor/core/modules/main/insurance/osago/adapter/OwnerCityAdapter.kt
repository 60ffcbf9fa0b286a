/*
 * Binds each string item into a city dialog row by writing it as the message text, with no
 * formatting.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.adapter

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.DialogCityOwnerBinding

class OwnerCityAdapter : Holder<String, DialogCityOwnerBinding>() {
    override fun bind(binding: DialogCityOwnerBinding, item: String) {
        binding.tvMessage.text = item
    }
}
