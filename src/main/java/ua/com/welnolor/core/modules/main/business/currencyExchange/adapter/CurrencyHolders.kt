/*
 * Binds the rows of the currency exchange lists: a rate row with flag, currency icon and buy and
 * sell prices, an account info row, and a clickable account row. All three extend the shared
 * Holder base and override bind to fill their binding from one item. The account row also
 * overrides create to set its side margins once. It hands the filling to
 * MsbCurrencyExchangeFragment.setAccInfo, so accounts in the list are drawn by the same code the
 * fragment uses.
 */
package ua.com.welnolor.core.modules.main.business.currencyExchange.adapter

import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.example.domain.business.currencyExchange.model.AccountModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.adapter.RecyclerViewHolder
import ua.com.welnolor.core.modules.main.business.currencyExchange.fragments.MsbCurrencyExchangeFragment
import ua.com.welnolor.core.modules.main.business.currencyExchange.model.PayAccountInfoModel
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyRowModel
import ua.com.welnolor.databinding.ItemAccountDataBinding
import ua.com.welnolor.databinding.ItemMsbCurrencyAccountBinding
import ua.com.welnolor.databinding.ItemMsbCurrencyRowBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visibleIfOrGone

object CurrencyHolders {
    class MsbCurrencyViewHolder :
            Holder<CurrencyRowModel, ItemMsbCurrencyRowBinding>() {
        override fun bind(binding: ItemMsbCurrencyRowBinding, item: CurrencyRowModel) {

            with(binding) {

                // Both drawables are looked up by resource id through the view's context, so
                // flagResId and currencyResId have to be valid drawable ids.
                currencyFlag.setImageDrawable(
                        ContextCompat.getDrawable(
                                currencyFlag.context,
                                item.flagResId
                        )
                )

                currencyIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                                currencyIcon.context,
                                item.currencyResId
                        )
                )

                currency.text = item.currency
                buyValue.text = item.buyPrice
                sellValue.text = item.sellPrice

                // item.showInfoRow alone decides the visibility of the three label views, so a row
                // can be shown with or without its column labels.
                tvBuy.visibleIfOrGone { item.showInfoRow }
                tvSell.visibleIfOrGone { item.showInfoRow }
                tvCurrency.visibleIfOrGone{ item.showInfoRow}

            }
        }
    }


    class AccountInfoViewHolder : Holder<PayAccountInfoModel, ItemAccountDataBinding>() {

        override fun bind(
                binding: ItemAccountDataBinding,
                item: PayAccountInfoModel
        ) {
            // With a null image the icon view is not touched and keeps whatever it showed before.
            item.image?.let { binding.ivCardIcon.setImageResource(it) }
            binding.tvTitle.text = item.title
            binding.tvCardNumber.text = item.iban

        }
    }

/**
 * The click callback is fixed per holder instance and is called with the row's own AccountModel.
 */
class CurrencyAccountViewHolder(private val onClick: (AccountModel) -> Unit) :
        Holder<AccountModel, ItemMsbCurrencyAccountBinding>() {


    override fun create(
            binding: ItemMsbCurrencyAccountBinding,
            items: List<Any?>,
            holder: RecyclerViewHolder<AccountModel, ItemMsbCurrencyAccountBinding>
    ) {
        super.create(binding, items, holder)

        // This runs once at creation rather than in bind. The dimension is converted to whole
        // pixels and used for both the left and right margin.
        binding.root.context.resources.getDimensionPixelOffset(R.dimen._14sdp)
                .let {
                    (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        leftMargin = it
                        rightMargin = it
                    }
                }
    }

    override fun bind(
            binding: ItemMsbCurrencyAccountBinding,
            item: AccountModel
    ) {

        // The true flag is passed through unchanged, and the lambda captures the item being bound,
        // so each click reports that row's account.
        MsbCurrencyExchangeFragment.setAccInfo(
                item,
                binding,
                true
        ) {onClick(item) }
        // This runs after setAccInfo, so the choose-card icon ends up hidden even if that call
        // shows it.
        binding.ivChooseCard.gone()
    }
}
}
