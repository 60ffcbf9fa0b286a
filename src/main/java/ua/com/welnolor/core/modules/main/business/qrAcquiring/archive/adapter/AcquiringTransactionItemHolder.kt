/*
 * Binds one acquiring transaction row: it tints the merchant icon, shows the card mask, then picks
 * the status icon, description and amount color by payment status, and finally shows the time and
 * wires the row click. Paid rows hide the status icon. Refunded rows show a refund icon. Every
 * other status shows an error icon and a description whose status prefix is colored by
 * setRedColor.
 */
package ua.com.welnolor.core.modules.main.business.qrAcquiring.archive.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.example.domain.qr_acquiring.model.InvoiceTransactionStatus

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.business.qrAcquiring.archive.model.AcquiringTransactionModel
import ua.com.welnolor.databinding.ItemAcquiringTransactionBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visible

/**
 * onClick receives the row's invoiceId, not its position in the list.
 */
class AcquiringTransactionItemHolder(private val onClick: (Int) -> Unit) :
    Holder<AcquiringTransactionModel, ItemAcquiringTransactionBinding>() {

    override fun bind(
        binding: ItemAcquiringTransactionBinding,
        item: AcquiringTransactionModel,
    ) {
        with(binding) {
            binding.ivMerchant.imageTintList = ColorStateList.valueOf(item.merchantColor)

            tvCardMask.text = item.mask

            // Any status other than PAID and REFUND falls into the else branch, so it is shown as
            // an error.
            when (item.status) {

                InvoiceTransactionStatus.PAID -> {
                    // Each branch sets ivStatus visibility explicitly, so no row depends on what
                    // an earlier bind left on this view.
                    ivStatus.gone()

                    tvDesc.text = item.message

                    tvAmount.text = item.amount.getWithCurrency(item.currency)

                    tvAmount.setTextColor(root.context.resolveColorFromAttr(R.attr.color_text_accent_small_master))

                }

                InvoiceTransactionStatus.REFUND -> {
                    ivStatus.visible()
                    ivStatus.setImageResource(R.drawable.ic_back_circule_green)

                    tvDesc.text = item.message

                    tvAmount.text = item.amount.getWithCurrency(item.currency)

                    tvAmount.setTextColor(root.context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant2))

                }

                else -> {
                    ivStatus.visible()
                    ivStatus.setImageResource(R.drawable.ic_error_sub)

                    // The description becomes "status.message". For example, statusDesc "Declined"
                    // and message "Timeout" give "Declined.Timeout".
                    tvDesc.text = setRedColor(item.statusDesc, item.message, root.context)

                    tvAmount.text = item.amount.getWithCurrency(item.currency)

                    tvAmount.setTextColor(root.context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant4))
                }
            }

            // The date must parse with the pattern yyyy-MM-dd HH:mm; only hours and minutes are
            // kept for display.
            tvTime.text = DatesHelper.getDateString(
                DatesHelper.getDataFromString(item.date, "yyyy-MM-dd HH:mm"),
                "HH:mm"
            )

            root.setOnClickListener { onClick.invoke(item.invoiceId) }
        }
    }

    // Colors the status part together with the dot that follows it
    private fun setRedColor(status: String, message: String, context: Context): SpannableString {
        val errorText = String.format(ERROR_DESC_PATTERN, status, message)
        return SpannableString(errorText).apply {
            // The span runs from 0 to status.length + 1. For "Declined" (8 chars) that is 0..9,
            // covering "Declined." and leaving the message in the default color.
            setSpan(
                ForegroundColorSpan(
                    context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant4)
                ), 0, status.length + DOT_SYMBOL, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    companion object {
        /**
         * Length of the "." separator in ERROR_DESC_PATTERN; it must match that pattern for the
         * span end to be right.
         */
        private const val DOT_SYMBOL = 1
        private const val ERROR_DESC_PATTERN = "%s.%s"
    }
}
