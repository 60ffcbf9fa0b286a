/*
 * Binds a ProviderCodeList to a payout system row with a circular icon, its name and an optional
 * promo badge, and forwards row taps to the listener.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.adapters.holders

import android.graphics.Color
import com.example.domain.transfers.model.ProviderCodeList
import kotlin.reflect.KFunction1
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemSystemPayoutBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadCircleImage
import ua.com.welnolor.utils.extensions.visible

class SystemsPayoutViewHolder(
    private val listener: KFunction1<ProviderCodeList, Unit>,
) : Holder<ProviderCodeList, ItemSystemPayoutBinding>() {

    override fun bind(binding: ItemSystemPayoutBinding, item: ProviderCodeList) {
        binding.root.setOnClickListener { listener(item) }
        // When isPromo is set, its text and colour fill the badge. The colour must be a string
        // that Color.parseColor accepts, such as #RRGGBB, or parsing throws. The else branch hides
        // a badge left over from a reused promo row.
        if (item.isPromo != null) {
            binding.textView15.visible()
            binding.textView15.text = item.isPromo?.text
            binding.textView15.setBackgroundColor(Color.parseColor(item.isPromo?.color))
        } else
            binding.textView15.gone()
        binding.imageView52.loadCircleImage(item.icon)
        binding.textView111.text = item.name
    }
}
