/*
 * Binds one franchise company row: title, logo, price and an optional cashback label with a gift
 * icon. A tap passes the row's underlying OsagoPolicy to the callback supplied at construction.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.company.adapter

import android.view.View
import com.example.domain.insurance.model.OsagoPolicy
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.insurance.osago.company.model.CompanyButton
import ua.com.welnolor.databinding.ItemFranchiseCompanyBinding
import ua.com.welnolor.utils.extensions.image

object CompanyButtonViewHolders {
    class CompanyButtonDataViewHolder(private val onItemClick: (item: OsagoPolicy) -> Unit) : Holder<CompanyButton, ItemFranchiseCompanyBinding>() {
        override fun bind(binding: ItemFranchiseCompanyBinding, item: CompanyButton) {
            binding.run {
                textTv.text = item.title
                iconCompanyLogo.image(item.imageLink)
                priceTv.text = item.subtitle
                // Views are hidden only when the flag is explicitly false; a null cashback or a
                // true flag shows them, also on a recycled row that hid them for another policy.
                if (item.data.cashback?.flag == false) {
                    tvCashback.visibility = View.GONE
                    ivGift.visibility = View.GONE
                } else {
                    tvCashback.visibility = View.VISIBLE
                    ivGift.visibility = View.VISIBLE
                }
                // The text is set only when cashback exists; with null cashback the views stay
                // visible and keep whatever text they held before.
                item.data.cashback?.let {
                    binding.tvCashback.text = binding.root.context.getString(R.string.osago_cashback,
                        it.amount.toString())
                }
                // The listener is set again on every bind, so a recycled row reports the policy
                // bound to it now.
                root.setOnClickListener {
                    onItemClick.invoke(item.data)
                }
            }
        }
    }
}
