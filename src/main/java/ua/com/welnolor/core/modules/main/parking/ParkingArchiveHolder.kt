/*
 * Binds one archived parking payment to a list row: place code, address, date, time and amount in
 * "UAH", plus a "new" badge when the parking is active now. A tap on the row hands the item to the
 * callback supplied by ParkingArchiveFragment. The row's top margin is larger when isFirst is set,
 * which ParkingArchiveFragment does only for the first item it loads.
 */
package ua.com.welnolor.core.modules.main.parking

import android.view.ViewGroup
import com.example.domain.parking.ParkingArchiveModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ParkingArchiveItemBinding
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import kotlin.math.roundToInt

class ParkingArchiveHolder(private val onClick: (ParkingArchiveModel) -> Unit) :
    Holder<ParkingArchiveModel, ParkingArchiveItemBinding>() {

    override fun bind(binding: ParkingArchiveItemBinding, item: ParkingArchiveModel) {
        with(binding) {
            tvParkingId.text = item.parkingPlaceCode
            tvParkingAddress.text = item.address

            tvDate.text = item.date
            tvTime.text = item.parkingTime

            tvAmount.text = item.amount?.getWithCurrency("UAH")

            // The badge shows only when isActiveNow is exactly true; false or null hide it.
            badgeNewTv.visibleIfOrGone { item.isActiveNow == true }

            root.setOnClickListener { onClick(item) }

            // Both dimensions are rounded to whole pixels because margins take integers.
            val dp12 = root.context.resources.getDimension(R.dimen._12sdp).roundToInt()
            val dp3 = root.context.resources.getDimension(R.dimen._3sdp).roundToInt()

            // Both branches set the margin, so a recycled row never keeps the margin from its
            // previous item.
            val params = root.layoutParams as ViewGroup.MarginLayoutParams

            if (item.isFirst) {
                params.topMargin = dp12
            } else {
                params.topMargin = dp3
            }

            root.layoutParams = params
        }
    }
}
