/*
 * Shows one parts-payment point as a list row: the address is picked for the app's current
 * language, and tapping the row hands the whole point to the supplied callback.
 */
package ua.com.welnolor.core.modules.main.credits.partsPayment.partners.details

import com.example.domain.replenishment.model.PartsPaymentPoint

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemPartnerPointAddressBinding

object HolderPartners {


    class PartsPaymentAddressHolder(private val onClick: (point: PartsPaymentPoint) -> Unit): Holder<PartsPaymentPoint, ItemPartnerPointAddressBinding>() {
        override fun bind(binding: ItemPartnerPointAddressBinding, item: PartsPaymentPoint) {
            binding.root.setOnClickListener {
                onClick(item)
            }
            val lang = CoreManager.getLanguage()
            // A null address leaves the text null instead of throwing.
            binding.tvCompanyAddress.text = item.address?.get(lang)
        }
    }

}
