/*
 * Binds a ParkingCarModel into a row of the car list: a circular logo, the brand and model as one
 * name, the car number, and a click that passes the model back. The row's look follows the model's
 * isSelect flag and is set only in bind, so a selection change shows only after the row is bound
 * again with the updated flag.
 */
package ua.com.welnolor.core.modules.main.parking

import com.example.domain.parking.ParkingCarModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ParkingCarItemBinding
import ua.com.welnolor.utils.extensions.loadCircleImage
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.setTint
import ua.com.welnolor.utils.extensions.setTintAttr

class ParkingCarsHolder(
    private val onClick: (ParkingCarModel) -> Unit
) : Holder<ParkingCarModel, ParkingCarItemBinding>() {

    override fun bind(
        binding: ParkingCarItemBinding,
        item: ParkingCarModel
    ) {
        binding.apply {
            ivIcon.loadCircleImage(item.logo)

            // Brand and model are joined with one space, e.g. brand "Kia" and model "Rio" give
            // "Kia Rio".
            carNameTv.text = "${item.brand} ${item.model}"
            carNumberTv.text = item.carNumber

            root.setOnClickListener {
                onClick(item)
            }

            // Each branch sets the background, both text colors and the icon tint, so a reused
            // view never keeps styling from the other state.
            if (item.isSelect) {
                root.setBackgroundResource(R.drawable.back_corner_all_cards_back_selected)
                carNumberTv.setTextColor(root.context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant8))
                carNameTv.setTextColor(root.context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant8))
                ivIcon.setTint(R.color.black)
            } else {
                root.setBackgroundResource(R.drawable.back_corner_all_cards_back)
                carNumberTv.setTextColor(root.context.resolveColorFromAttr(R.attr.colorOnSurface))
                carNameTv.setTextColor(root.context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant2))
                ivIcon.setTintAttr(R.attr.colorOnSurface)
            }
        }
    }
}
