/*
 * Binds a ParkingCityModel into a city row: it shows the city name and passes the model to the
 * click callback, which ParkingCitiesBottomSheet uses to save the city and close.
 */
package ua.com.welnolor.core.modules.main.parking

import com.example.domain.parking.ParkingCityModel
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ParkingCityItemBinding

class ParkingCityHolder(
    private val onClick: (ParkingCityModel) -> Unit
) : Holder<ParkingCityModel, ParkingCityItemBinding>() {

    override fun bind(
        binding: ParkingCityItemBinding,
        item: ParkingCityModel
    ) {
        binding.cityName.text = item.cityName
        binding.root.setOnClickListener {
            onClick(item)
        }
    }
}
