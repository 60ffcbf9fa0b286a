/*
 * Binds one subscription to its list item layout. It fills the name, last payment date, logo and
 * amount, and forwards taps on the whole item to the onClick callback. It then styles the item by
 * state and code. State "A" with code 1 shows a plain amount. State "A" with any other code shows
 * an error icon and the amount followed by the item text in a smaller size. State "B" shows a stop
 * icon, a suspended label and a yellow frame. An item with any other state keeps only the general
 * fields and matches no styling branch.
 */
package ua.com.welnolor.core.modules.main.subscriptions.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.core.content.ContextCompat
import com.example.domain.subscriptions.model.SubscriptionDataInfo
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.databinding.ItemSubscriptionBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.loadCircleImageWithCache
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.visibleIfOrInvisible

/**
 * Holder that binds a subscription item to {@see ItemSubscriptionBinding}.
 *
 * @property onClick Callback for click events in the holder.
 */
class SubscriptionsHolder(private val onClick:(subscription: SubscriptionDataInfo) -> Unit) :
    Holder<SubscriptionDataInfo, ItemSubscriptionBinding>() {

    /**
     * Bind the given data to the binding.
     *
     * @param binding The binding which need to be bound.
     * @param item The item to be bound.
     */
    override fun bind(binding: ItemSubscriptionBinding, item: SubscriptionDataInfo): Unit = binding.run {
        tvLastPayments.text = root.context.getString(R.string.subs_last_payment, item.date)
        tvSubName.text = item.name
        ivSubLogo.loadCircleImageWithCache(item.eventId, R.drawable.apple)
        // The status icon appears for a blocked item or for any code other than 1, which covers
        // both non-OK branches below.
        ivSubStatus.visibleIfOrGone { item.state == "B" || item.code != 1 }
        tvSuspended.visibleIfOrGone { item.state == "B" }
        // Invisible rather than gone, so a blocked item keeps the space where the amount would be.
        tvSum.visibleIfOrInvisible { !item.state.equals("B") }

        //Click Listener
        root.setOnClickListener {
            onClick(item)
        }

        when {
            // Status active and Ok
            item.statusActiveAndOk -> {
                tvSum.text = AmountFormatter.format(item.amount, CardsUtils.getRuSymbolCcy(CardsUtils.getCcyStringForNumber(item.currency)))
                // Clears the background so the yellow frame from the blocked branch does not stay
                // if this binding is reused for an active item.
                clContent.background = null
            }
            // Status active but not Ok
            item.statusActiveButNotOk -> {
                ivSubStatus.setImageResource(R.drawable.ic_error_sub)
                tvSum.setTextColor(root.context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant4))
                // The text is the formatted amount, a space, then item.text. For example, "100 ₴"
                // plus "Failed" gives "100 ₴ Failed".
                val amountText = AmountFormatter.format(item.amount, CardsUtils.getRuSymbolCcy(CardsUtils.getCcyStringForNumber(item.currency))).toString() + " " +
                        item.text
                tvSum.text = amountText.run {
                    SpannableString(this).apply {
                        // The span runs from the first occurrence of item.text to the end, so in
                        // the example only "Failed" shrinks to 10sdp. If item.text is empty,
                        // indexOf returns 0 and the whole string shrinks.
                        setSpan(
                            AbsoluteSizeSpan(binding.root.context.resources.getDimensionPixelSize(R.dimen._10sdp)),
                            amountText.indexOf(item.text), length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            // Status block
            item.statusBlock -> {
                ivSubStatus.setImageResource(R.drawable.ic_stop_sub)
                clContent.background = ContextCompat.getDrawable(root.context, R.drawable.shape_yellow_corners_12)
            }
        }
    }

    /**
     * These three checks read only state and code. The when above tests them in order, and the
     * first match wins.
     */
    private val SubscriptionDataInfo.statusActiveAndOk
        get() = state == "A" && code == 1

    private val SubscriptionDataInfo.statusActiveButNotOk
        get() = state == "A" && code != 1

    private val SubscriptionDataInfo.statusBlock
        get() = state == "B"
}
