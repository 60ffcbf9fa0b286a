/*
 * Binds one PositionsModel into a check row: the name, the count with its countType, and the price
 * and optional discount, both formatted through getWithCurrency with "UAH".
 */
package ua.com.welnolor.core.modules.main.wallet.statements.adapter

import com.example.domain.card_statement.model.PositionsModel

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemCheckBinding
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class CheckHolder : Holder<PositionsModel, ItemCheckBinding>() {

    override fun bind(binding: ItemCheckBinding, item: PositionsModel) {
        binding.tvName.text = item.name
        binding.apply {
            // A whole count such as 2.0 is printed as "2" plus countType, a fractional one such as
            // 1.5 keeps its decimals through setCountInDoubleFormat, and a null count clears the
            // text.
            item.count?.let { count ->
                count.takeIf { it % 1 == 0.0 }?.let {
                    tvCount.text = "${count.toInt()} ${item.countType}"
                } ?: kotlin.run {
                    setCountInDoubleFormat(binding, item)
                }
            } ?: kotlin.run {
                tvCount.text = ""
            }
            tvSum.text = item.price.toString().getWithCurrency("UAH")

            // A null discount hides the view; any other value, zero included, is shown with the
            // currency.
            item.discount.let {
                it?.let { discount ->
                    tvDiscount.visible()
                    tvDiscount.text =
                        discount.toString().getWithCurrency("UAH")
                } ?: run {
                    tvDiscount.gone()
                }
            }
        }
    }

    private fun setCountInDoubleFormat(binding: ItemCheckBinding, item: PositionsModel) {
        binding.tvCount.text = "${item.count} ${item.countType}"
    }
}
