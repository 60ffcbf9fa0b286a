/*
 * Fills one row of a regular payment statement: the purpose, the amount in UAH, and two icons
 * chosen from status and type. An ERROR status switches the amount to a muted color and shows the
 * error text under the name; any other status hides that text.
 */
package ua.com.welnolor.core.modules.main.regularPayments.holder

import com.example.domain.regularPayments.model.RegularPaymentStatementModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.regularPayments.RegularPaymentStatus
import ua.com.welnolor.core.modules.main.regularPayments.RegularPaymentType
import ua.com.welnolor.databinding.ItemRegularPaymentStatementBinding
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visible

class PaymentStatementHolder : Holder<RegularPaymentStatementModel, ItemRegularPaymentStatementBinding>() {

    override fun bind(binding: ItemRegularPaymentStatementBinding, item: RegularPaymentStatementModel) {
        binding.transactionNameTv.text = item.purpose
        // Both branches set the amount color, the error line and the status icon, so rebinding the
        // same views never keeps the other branch's look.
        if (item.status == RegularPaymentStatus.ERROR.type) {
            binding.balanceTv.setTextColor(binding.root.context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant4))
            binding.categoryNameTv.setTextColor(binding.root.context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant4))
            binding.categoryNameTv.visible()
            binding.categoryNameTv.text = item.errorText
            binding.statusIv.setImageResource(R.drawable.icon_calendar_error)
        } else {
            binding.balanceTv.setTextColor(binding.root.context.resolveColorFromAttr(R.attr.colorOnSurface))
            binding.categoryNameTv.gone()
            binding.statusIv.setImageResource(R.drawable.ic_calendar_blue)
        }
        // The currency is fixed to UAH whatever the item holds, and the amount is turned into text
        // with toString before the currency is added.
        val currencyType = "UAH"
        binding.balanceTv.text = item.amount.toString().getWithCurrency(currencyType)

        // Only MOBILE and P2P set an icon. Other types clear typeIv.
        if (item.type == RegularPaymentType.MOBILE.type) {
           binding.typeIv.setImageResource(R.drawable.ic_regular_payment_mob)
        } else if (item.type == RegularPaymentType.P2P.type) {
            binding.typeIv.setImageResource(R.drawable.ic_regular_payment_p2p)
        } else {
            binding.typeIv.setImageDrawable(null)
        }
    }
}
