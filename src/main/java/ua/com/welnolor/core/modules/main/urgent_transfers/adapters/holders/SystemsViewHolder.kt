/*
 * Binds one ProviderCodeListSend to a row for choosing a transfer system, showing its title, icon,
 * fee, priority label and either the Swift or the regular caption. The send button always passes
 * the item to listener. A row tap also does that for every provider except "WesternUnion"; for
 * that one it expands an inline HTML info block and calls onItemClick. isElseShow belongs to the
 * holder, so which row gets the "other" label depends on bind order.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.adapters.holders

import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.example.domain.transfers.model.ProviderCodeListSend
import kotlin.math.roundToInt
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.SystemsItemBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.getWithCurrencyWithoutZero
import ua.com.welnolor.utils.extensions.loadCircleImage
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class SystemsViewHolder(
    private val listener: (ProviderCodeListSend) -> Unit,
    private val onItemClick: () -> Unit
) : Holder<ProviderCodeListSend, SystemsItemBinding>() {

    // Only the first item without a known priority shows the "other" label
    var isElseShow = false

    override fun bind(binding: SystemsItemBinding, item: ProviderCodeListSend) {
        binding.buttonSendWes.setOnClickListener {
            listener(item)
        }

        // The info block is collapsed on every bind, so an expanded state does not carry over to
        // another item bound to this row.
        binding.westInfoLay.visibility = View.GONE
        binding.root.setOnClickListener {
            if (item.providerCode != "WesternUnion") {
                listener(item)
            } else {
                binding.westInfoLay.visibility = View.VISIBLE
                onItemClick()
                // Asks the parent not to intercept touches, so the long text can scroll inside the
                // scrolling list. Returning false lets the text view still handle the event.
                binding.textView121.setOnTouchListener { v, _ ->
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    false
                }
                binding.textView121.movementMethod = ScrollingMovementMethod()
                binding.textView121.text =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(
                            binding.root.context.getString(R.string.text_western),
                            Html.FROM_HTML_MODE_LEGACY
                        )
                    } else {
                        Html.fromHtml(binding.root.context.getString(R.string.text_western))
                    }
                // Set after the text, this replaces the scrolling method. LinkMovementMethod makes
                // links tappable and, as a subclass of ScrollingMovementMethod, still scrolls.
                binding.textView121.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        binding.textView110.text = binding.root.context.getString(R.string.common_comission)
        // Both views are made visible first because the branches below only ever hide them, so
        // each bind starts from the shown state.
        binding.textView110.visibility = View.VISIBLE
        binding.feeSum.visibility = View.VISIBLE

        if (!item.feesPrognosis.isNullOrEmpty()) {
            // A fractional fee is marked approximate because it is shown rounded. For example,
            // sendFee 12.5 gives "~13", while 12.0 gives "12" with no tilde.
            val tildePrefix =
                if (item.feesPrognosis?.first()?.sendFee?.toFloat().orZero() % 1 != 0F)
                    "~" else ""
            // For UAH the symbol follows the number, and for any other currency it comes before
            // it, e.g. "~13 " plus symbol versus symbol plus "13".
            if (item.feesPrognosis?.first()?.currency == "UAH") {
                binding.feeSum.text =
                    "${tildePrefix}${item.feesPrognosis?.first()?.sendFee?.toFloat()?.roundToInt()} ${
                        CardsUtils.getRuSymbolCcy(
                            item.feesPrognosis?.first()?.currency
                        )
                    }"
            } else {
                binding.feeSum.text =
                    "$tildePrefix${
                        CardsUtils.getRuSymbolCcy(
                            item.feesPrognosis?.first()?.currency
                        )
                    }${item.feesPrognosis?.first()?.sendFee?.toFloat()?.roundToInt()}"
            }
        } else if (!item.fees.isNullOrEmpty()) {
            val uahFee = item.fees?.firstOrNull { it?.currency == "UAH" }
            if (uahFee != null) {
                val tildePrefix =
                    if (uahFee.sendFee?.toFloat().orZero() % 1 != 0F)
                        "~" else ""
                binding.feeSum.text = tildePrefix +
                    ("${uahFee.sendFee?.toFloat()?.roundToInt()}").getWithCurrencyWithoutZero(
                        uahFee.currency
                    )
            } else {
                binding.textView110.visibility = View.GONE
                binding.feeSum.visibility = View.GONE
            }
        } else {
            binding.textView110.visibility = View.GONE
            binding.feeSum.visibility = View.GONE
        }

        binding.textView119.visibility = View.VISIBLE
        when (item.priority) {
            "Popular" -> {
                binding.textView119.text = binding.root.context.getString(R.string.popul)
            }
            "Economy" -> {
                binding.textView119.text = binding.root.context.getString(R.string.economy)
            }
            else -> {
                if (!isElseShow) {
                    binding.textView119.text = binding.root.context.getString(R.string.outher)
                    isElseShow = true
                } else {
                    binding.textView119.visibility = View.GONE
                }
            }
        }

        if (item.name == "Swift") {
            binding.swiftTv.visible()
            binding.textView120.gone()
        } else {
            binding.swiftTv.gone()
            binding.textView120.visible()
        }

        binding.imageView51.loadCircleImage(item.icon)

        binding.textView109.text = item.title
    }
}
