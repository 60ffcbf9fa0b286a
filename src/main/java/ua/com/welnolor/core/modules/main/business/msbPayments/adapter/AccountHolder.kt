/*
 * Binds a payment account to a list row that shows it in the account view without its arrow, and
 * reports taps to the callback given at construction.
 */
package ua.com.welnolor.core.modules.main.business.msbPayments.adapter

import com.example.domain.msbPayments.model.IbanPaymentAccount
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemSelectAccountForPayBinding

object AccountHolder {

    class ItemHolder(private val onClick: (IbanPaymentAccount) -> Unit) :
        Holder<IbanPaymentAccount, ItemSelectAccountForPayBinding>() {

        override fun bind(binding: ItemSelectAccountForPayBinding, item: IbanPaymentAccount) {
            binding.accountView.apply {
                currentAccount = item
                goneArrow()
            }
            // The listener is replaced on every bind, so a recycled row reports its current item.
            binding.root.setOnClickListener { onClick.invoke(item) }
        }
    }
}
