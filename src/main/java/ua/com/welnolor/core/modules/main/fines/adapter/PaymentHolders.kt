/*
 * Binds a Fine into a compact payment row showing receiver, purpose and the sum followed by the
 * small_uah string. Items marked isFake are hidden and left unfilled, so whatever text the row
 * held before stays in place.
 */
package ua.com.welnolor.core.modules.main.fines.adapter

import com.example.domain.fines.model.Fine
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemPaymentFineBinding
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.visible

object PaymentHolders {

    class FineHolder() : Holder<Fine, ItemPaymentFineBinding>() {

        override fun bind(binding: ItemPaymentFineBinding, item: Fine) {
            if (item.isFake) {
                binding.root.invisible()
                return
            } else binding.root.visible()

            binding.tvReceiver.text = item.company
            binding.tvPurpose.text = item.purpose
            binding.tvSum.text = "${item.sum} ${binding.root.context.getString(R.string.small_uah)}"
        }

    }

}
