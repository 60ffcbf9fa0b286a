/*
 * Binds the two kinds of rows on the subscription details screen. SubscriptionActionHolder shows
 * an action's icon and title and passes its action string to the click callback it was built with.
 * SubscriptionTransactionsHolder shows a charge with its logo, name and negative amount. For any
 * code other than 1 it also shows an error icon and a cancel message, which changes the colour and
 * layout.
 */
package ua.com.welnolor.core.modules.main.subscriptions.details.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.subscriptions.details.model.SubscriptionActionModel
import ua.com.welnolor.core.modules.main.subscriptions.details.model.SubscriptionTransactionModel
import ua.com.welnolor.databinding.ItemSubscriptionActionBinding
import ua.com.welnolor.databinding.ItemSubscriptionTransactionsBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.loadCircleImageWithCache
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.visibleIfOrGone

object SubscriptionDetailsHolders {

    class SubscriptionActionHolder(private val onClick: (String) -> Unit) :
        Holder<SubscriptionActionModel, ItemSubscriptionActionBinding>() {

        override fun bind(binding: ItemSubscriptionActionBinding, item: SubscriptionActionModel) {
            binding.ivAction.setImageResource(item.image)
            binding.tvAction.text = binding.root.context.getString(item.title)

            // The whole content row is clickable, and it reports the action string from the model,
            // not the title.
            binding.llActionContent.setOnClickListener {
                onClick.invoke(item.action)
            }
        }
    }

    class SubscriptionTransactionsHolder :
        Holder<SubscriptionTransactionModel, ItemSubscriptionTransactionsBinding>() {

        override fun bind(
            binding: ItemSubscriptionTransactionsBinding,
            item: SubscriptionTransactionModel,
        ) {
            binding.ivLogo.loadCircleImageWithCache(
                item.logo,
                R.drawable.apple
            )
            binding.tvTitle.text = item.subName
            val amount = item.amount
            // The currency arrives as a number and is turned into a currency string, then into the
            // symbol placed after the amount.
            val ccyString = CardsUtils.getCcyStringForNumber(item.currency)
            binding.tvAmount.text =
                " - " + amount.getWithCurrency(CardsUtils.getRuSymbolCcy(ccyString))
            // Code 1 counts as success. Any other value, including codes not handled here, shows
            // the error icon and the message.
            binding.ivError.visibleIfOrGone { item.code != 1 }
            binding.tvNotEnough.visibleIfOrGone { item.code != 1 }
            // Branches on the visibility just set above, so the error styling always matches
            // whether the message is shown.
            if (binding.tvNotEnough.visibility == View.VISIBLE) {
                binding.tvNotEnough.setText(
                    getCancelString(item.text, binding.root.context),
                    TextView.BufferType.SPANNABLE
                )
                binding.tvAmount.setTextColor(
                    binding.root.context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant4)
                )
                // With the message line visible, the title sits at the bottom. Without it, the
                // title is centred vertically.
                binding.tvTitle.gravity = Gravity.BOTTOM
            } else {
                binding.tvAmount.setTextColor(
                    binding.root.context.resolveColorFromAttr(R.attr.colorOnSurface)
                )
                binding.tvTitle.gravity = Gravity.CENTER_VERTICAL
            }
        }

        private fun getCancelString(
            cancelError: String?,
            context: Context,
        ): SpannableString {
            val cancel = context.getString(R.string.subs_sub_cancel)
            // The result is the cancel label, a space, then the error text. A null error text is
            // rendered as the word "null" by the string template.
            val spannable = SpannableString("$cancel $cancelError")
            val itemColor = context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant4)
            // Only the cancel label is coloured: a six-character label gets a span from 0 to 6,
            // and the error text after it keeps the view's default colour.
            spannable.setSpan(
                ForegroundColorSpan(itemColor),
                0,
                cancel.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            return spannable
        }
    }
}
