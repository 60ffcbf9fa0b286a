/*
 * Fills one parking tariff row with a day and its price. A day counts as paid only when price is
 * non-null and dayOff is exactly false, so a null dayOff shows as free. getShortName turns English
 * day names into short localized labels.
 */
package ua.com.welnolor.core.modules.main.parking

import com.example.domain.parking.ParkingTimeModel
import kotlin.math.roundToInt
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.ParkingTariffsItemBinding

class ParkingTimeHolder : Holder<ParkingTimeModel, ParkingTariffsItemBinding>() {

    override fun bind(binding: ParkingTariffsItemBinding, item: ParkingTimeModel) {
        // The check reads price, but the amount shown comes from priceDay. That amount is rounded
        // to the nearest whole number, so 12.5 becomes 13, and a null priceDay shows as 0.
        if (item.price != null && item.dayOff == false) {
            binding.workTimeTv.text =
                getShortName(item.day).toString() + " " + item.startTime + "-" + item.endTime
            binding.priceTv.text =
                "${item.priceDay?.toDouble()?.roundToInt().orZero()} ${CoreManager.getString(R.string.uah_by_time)}"
        } else {
            binding.workTimeTv.text = getShortName(item.day)
            binding.priceTv.text = CoreManager.getString(R.string.parking_free_txt)
        }
    }

    /**
     * The match is exact and case-sensitive; any other value, null included, is returned
     * unchanged.
     */
    private fun getShortName(day: String?): String? {
        return when (day) {
            "Sunday" -> CoreManager.getString(R.string.sunday_short_name_txt)
            "Monday" -> CoreManager.getString(R.string.monday_short_name_txt)
            "Tuesday" -> CoreManager.getString(R.string.tuesday_short_name_txt)
            "Wednesday" -> CoreManager.getString(R.string.wednesday_short_name_txt)
            "Thursday" -> CoreManager.getString(R.string.thursday_short_name_txt)
            "Friday" -> CoreManager.getString(R.string.friday_short_name_txt)
            "Saturday" -> CoreManager.getString(R.string.saturday_short_name_txt)
            else -> day
        }
    }

}
