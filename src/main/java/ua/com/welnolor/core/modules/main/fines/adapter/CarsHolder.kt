/*
 * Binds a CarInfo into an ItemCarBinding row: brand, plate number, car image (a default drawable
 * when imageCarRes is null) and a fines label worded by getResString. Only cars with at least one
 * fine get the arrow and a row click that hands the item to onClick.
 */
package ua.com.welnolor.core.modules.main.fines.adapter

import com.example.domain.fines.model.CarInfo
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemCarBinding
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.visibleIfOrInvisible

object CarsHolder {

    class CarHolder(private val onClick: (carInfo: CarInfo) -> Unit) :
        Holder<CarInfo, ItemCarBinding>() {

        override fun bind(binding: ItemCarBinding, item: CarInfo) {

            binding.tvCarName::visibleIfOrGone.invoke { item.brand.isNotEmpty() }

            binding.tvCarName.text = item.brand
            binding.tvCarNumber.text = item.carNumber

            binding.tvNoPenalties::visibleIfOrInvisible.invoke { item.countFines == 0 }

            binding.tvPenalties::visibleIfOrInvisible.invoke { item.countFines != 0 }

            binding.tvPenalties.text =
                String.format(getResString(item.countFines), item.countFines)

            binding.ivCar.setImageResource(item.imageCarRes ?: R.drawable.ic_new_car_yellow)

            if (item.countFines > 0) {
                binding.root.setOnClickListener {
                    onClick.invoke(item)
                }
            } else {
                // A binding can still hold a listener from an earlier bind, so it is cleared here;
                // otherwise a car with no fines could still call onClick.
                binding.root.setOnClickListener(null)
            }

            binding.ivArrow::visibleIfOrGone.invoke { item.countFines > 0 }
        }

        /**
         * Picks the wording from the last two digits, checking the teens first so that 12 does not
         * reach the 2-4 branch. For example, 11 or 112 give count_penalties_sh, 21 gives one_fine,
         * 3 or 24 give count_penalties, and 5 or 0 give count_penalties_sh. The chosen string then
         * becomes the format pattern for the count, and a null from CoreManager throws.
         */
        private fun getResString(count: Int): String =
            when {
                (count % 100) / 10 == 1 -> CoreManager.getString(R.string.count_penalties_sh)!!
                count % 10 == 1 -> CoreManager.getString(R.string.one_fine)!!
                count % 10 == 2 || count % 10 == 3 || count % 10 == 4 -> CoreManager.getString(R.string.count_penalties)!!
                else -> CoreManager.getString(R.string.count_penalties_sh)!!
            }
    }
}
