/*
 * Binds one AdditionalIban into a selectable card row showing its logo, name and masked IBAN, and
 * passes a tap on that row to the callback given at construction.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment.adapter

import com.example.domain.instantPayments.model.AdditionalIban

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemCardForSelectBinding
import ua.com.welnolor.utils.extensions.loadImage

class AdditionalIbanHolder(
    private val onClick: (AdditionalIban) -> Unit
) : Holder<AdditionalIban, ItemCardForSelectBinding>() {
    override fun bind(binding: ItemCardForSelectBinding, item: AdditionalIban) {
        binding.cardImage.loadImage(item.logoUrl, 0)
        binding.cardName.setText(item.ibanName)
        binding.cardNumber.setText(item.ibanMask)
        // The listener is replaced on every bind, so a recycled row reports the item it currently
        // shows.
        binding.root.setOnClickListener { onClick(item) }
    }
}
