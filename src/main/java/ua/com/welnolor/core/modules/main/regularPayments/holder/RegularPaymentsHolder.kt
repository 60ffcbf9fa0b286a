/*
 * Fills one scheduled-payment row from a RegularPaymentModel. The payment day is shown as day and
 * short month, colored by whether that day has already arrived. The status picks the icon and the
 * amount color, and the type picks either a built-in icon or a loaded circular image. The amount
 * comes from preformatted text for communal debt rules, or otherwise from the amount formatted in
 * UAH, and tapping the row passes the item to onItemClick.
 */
package ua.com.welnolor.core.modules.main.regularPayments.holder

import android.annotation.SuppressLint

import com.example.domain.regularPayments.model.RegularPaymentModel

import java.util.Calendar
import java.util.Locale

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.regularPayments.RegularPaymentStatus
import ua.com.welnolor.core.modules.main.regularPayments.RegularPaymentType
import ua.com.welnolor.databinding.ItemRegularPaymentBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.common.date.getDayNumber
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadCircleImage
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visible

class RegularPaymentsHolder(
    private val onItemClick: (item: RegularPaymentModel) -> Unit
): Holder<RegularPaymentModel, ItemRegularPaymentBinding>() {

    @SuppressLint("SetTextI18n")
    override fun bind(
        binding: ItemRegularPaymentBinding,
        item: RegularPaymentModel
    ) {
        // The payment day is parsed with a year-month-day pattern, and the result feeds both the
        // day number and the calendar used for the month name.
        val date = DatesHelper.getDataFromString(item.paymentDay.toString(), "yyyy-MM-dd")
        val day = date.getDayNumber()
        val calendar = Calendar.getInstance()
        calendar.time = date
        // The short month name follows the device locale, and the day sits above it on its own
        // line.
        val month = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())
        binding.dateTvPoint.text = "$day\n${month}"
        val dateNow = Calendar.getInstance().time
        // A payment day equal to or before the current moment gets the accent stroke, accent text
        // and green circle. A later day gets the gray styling.
        if (dateNow.time>= date.time) {
            binding.stokeView.setBackgroundColor(binding.root.context.resolveColorFromAttr(R.attr.color_bg_fixed_master))
            binding.dateTvPoint.setTextColor(binding.root.context.resolveColorFromAttr(R.attr.color_text_accent_small_master))
            binding.circleView.setImageResource(R.drawable.bg_green_light_circle)
        } else {
            binding.stokeView.setBackgroundColor(binding.root.context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant2))
            binding.circleView.setImageResource(R.drawable.bg_gray_circle_regular)
            binding.dateTvPoint.setTextColor(binding.root.context.resolveColorFromAttr(R.attr.color_text_default_primary))
        }

        val status = item.status
        // Status is matched against the type strings of three RegularPaymentStatus values. Only
        // ERROR shows the decline text and the error-colored amount. A status matching none of
        // them changes none of these views.
        if (status == RegularPaymentStatus.ERROR.type){
            binding.declineTv.visible()
            binding.amountTv.setTextColor(binding.root.context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant4))
            binding.statusIv.setImageResource(R.drawable.ic_error_sub)
        } else if (status == RegularPaymentStatus.NEW.type){
            binding.declineTv.gone()
            binding.statusIv.setImageResource(R.drawable.ic_calendar_blue)
            binding.amountTv.setTextColor(binding.root.context.resolveColorFromAttr(R.attr.colorOnSurface))
        } else if (status == RegularPaymentStatus.SUCCESS.type){
            binding.declineTv.gone()
            binding.statusIv.setImageResource(R.drawable.ic_done_full_green)
            binding.amountTv.setTextColor(binding.root.context.resolveColorFromAttr(R.attr.colorOnSurface))
        }

        // MOBILE and P2P show a built-in drawable in typeIv and hide frameLay. COMMUNAL does the
        // opposite and loads the icon from item.additional into the circular image.
        if (item.type == RegularPaymentType.MOBILE.type){
            binding.typeIv.setImageResource(R.drawable.ic_regular_payment_mob)
            binding.typeIv.visible()
            binding.frameLay.gone()
        } else if (item.type == RegularPaymentType.COMMUNAL.type){
            binding.typeIv.gone()
            binding.frameLay.visible()
            binding.ivImageStatements.loadCircleImage(item.additional?.icon)
        }
        else if (item.type == RegularPaymentType.P2P.type){
            binding.typeIv.visible()
            binding.frameLay.gone()
            binding.typeIv.setImageResource(R.drawable.ic_regular_payment_p2p)
        } else {
            // Other types (deposit top-ups, internal transfers) show no type icon.
            binding.typeIv.setImageDrawable(null)
            binding.frameLay.gone()
        }

        binding.titleTv.text = item.name.toString()

        // The preformatted amount texts are used only when the debt-sum rule is on and the type is
        // COMMUNAL. In that case amountTextMax appears as a second line only when it is non-empty.
        // Every other case hides that line and formats item.amount in UAH.
        if (item.additional?.debtSumRule == true && item.type == RegularPaymentType.COMMUNAL.type){
            binding.amountTv.text = item.additional?.extraValues?.amountText ?:""
            if (!item.additional?.extraValues?.amountTextMax.isNullOrEmpty()){
                binding.amountTvAdditional.text = item.additional?.extraValues?.amountTextMax ?:""
                binding.amountTvAdditional.visible()
            } else {
                binding.amountTvAdditional.gone()
            }
        } else {
            binding.amountTv.text = item.amount?.getWithCurrency("UAH")
            binding.amountTvAdditional.gone()
        }
        binding.periodTv.text = item.periodDescription

        // The listener is replaced on each bind, so a click reports the item bound last rather
        // than one from an earlier use of this view.
        binding.root.setOnClickListener {
            onItemClick(item)
        }
    }
}
