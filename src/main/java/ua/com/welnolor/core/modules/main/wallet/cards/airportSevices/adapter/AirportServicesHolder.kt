/*
 * Binds the three kinds of rows in the airport services list: a turnover summary built from
 * AmountData, a title row that takes Unit and sets nothing, and one row per AirportData. Each
 * airport row asks AirportsFactory.getServicesByAirport for that airport's services and inflates
 * one child view per service into its container. As a result, the factory's per-airport lists
 * decide what every airport row shows.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.airportSevices.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.wallet.cards.airportSevices.model.AirportData
import ua.com.welnolor.core.modules.main.wallet.cards.airportSevices.model.AirportsFactory
import ua.com.welnolor.core.modules.main.wallet.cards.airportSevices.model.AmountData
import ua.com.welnolor.core.modules.main.wallet.cards.airportSevices.model.ServiceData
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.ItemAirportServicesAirportBinding
import ua.com.welnolor.databinding.ItemAirportServicesAirportsBinding
import ua.com.welnolor.databinding.ItemAirportServicesServiceBinding
import ua.com.welnolor.databinding.ItemAirportServicesSumBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

object AirportServicesHolder {

    class Amount : Holder<AmountData, ItemAirportServicesSumBinding>() {

        override fun bind(binding: ItemAirportServicesSumBinding, item: AmountData) = with(binding) {
            val context = binding.root.context
            val sumString = context.getString(R.string.airport_services_amount_template, AmountFormatter.format(item.sum, null))
            // The turnover target has every ".00" removed from its formatted text, so a whole
            // figure shows without cents, while the sum keeps its decimals.
            val ltcString = context.getString(R.string.airport_services_amount_template, AmountFormatter.format(item.requiredTurnover.toDouble().orZero(), null).toString().replace(".00", ""))
            val title = context.getString(R.string.airport_services_sum_title, sumString, ltcString)
            // The colour span covers the first place where the formatted sum appears in the title.
            val sumIndex = title.indexOf(sumString)

            val text = SpannableString(title)
            // Only the exact text "not allowed" picks the error colour; "allowed" and any other
            // string use the base colour.
            val color = ForegroundColorSpan(context.getColor(
                if (item.result != "not allowed") R.color.color_base_variant6
                else R.color.color_error
            ))
            text.setSpan(color, sumIndex, sumIndex + sumString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvSum.text = text

            // The bar is scaled to the target turnover, and the sum is truncated to Int, so a sum
            // of 1234.99 shows as 1234.
            pbSum.max = item.requiredTurnover
            pbSum.progress = item.sum.toInt().orZero()
            // The description shows for "allowed" with cardAge true, or for "not allowed" with
            // status true; otherwise it is gone.
            tvDesc.visibleIfOrGone { (item.result == "allowed" && item.cardAge) || (item.result == "not allowed" && item.status) }
            // Text is chosen only when the description is visible, and then the result is one of
            // the two tested strings, so anything other than "allowed" means "not allowed" here.
            if (tvDesc.visibility == View.VISIBLE) {
                tvDesc.text = context.getString(
                    if (item.result == "allowed") R.string.airport_services_welcome_p_desc
                    else R.string.airport_services_pay_more
                )
            }
        }
    }

    /**
     * The title row's layout is static, so bind has nothing to set.
     */
    class AirportsTitle : Holder<Unit, ItemAirportServicesAirportsBinding>() {

        override fun bind(binding: ItemAirportServicesAirportsBinding, item: Unit) {

        }
    }

    class Airport : Holder<AirportData, ItemAirportServicesAirportBinding>() {

        override fun bind(binding: ItemAirportServicesAirportBinding, item: AirportData) = with(binding) {
            tvAirportName.text = item.title
            with(ivType) {
                // An image of 0 means no icon, as for the International row, so the icon view is
                // hidden instead of loaded.
                if (item.image != 0) {
                    visible()
                    setImageResource(item.image)
                }
                else gone()
            }

            // A bound view may already hold service rows from an earlier bind, and clearing them
            // first stops them from piling up.
            llServicesContainer.removeAllViews()
            AirportsFactory.getServicesByAirport(item.airport, binding.root.context).forEach { addService(it, binding) }
        }

        private fun addService(dataItem: ServiceData, binding: ItemAirportServicesAirportBinding) {
            with(binding) {
                // The child view is inflated without attaching so that it takes the container's
                // layout params, and it is then added explicitly in also.
                DataBindingUtil.inflate<ItemAirportServicesServiceBinding>(
                    LayoutInflater.from(binding.root.context),
                    R.layout.item_airport_services_service,
                    llServicesContainer,
                    false
                ).apply {
                    // A service image of 0 leaves the image view as inflated, not hidden.
                    ivServiceImage.apply { if (dataItem.image != 0) setImageResource(dataItem.image) }
                    tvServiceName.text = dataItem.title
                }.also { llServicesContainer.addView(it.root) }
            }
        }
    }
}
