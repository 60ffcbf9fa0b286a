/*
 * Bottom sheet, full width and as tall as its content, that lists the given cities and closes
 * after a city is picked or the close button is pressed. The adapter is built with the sheet, and
 * the cities are loaded into it once the view exists. Picking a city calls onSaveClick with that
 * city and then dismisses the sheet.
 */
package ua.com.welnolor.core.modules.main.parking

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.example.domain.parking.ParkingCityModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.databinding.BottomSheetParkingCitiesBinding

class ParkingCitiesBottomSheet(
    private val cities: List<ParkingCityModel>? = null,
    private val onSaveClick: (ParkingCityModel) -> Unit = {},
) : BaseViewBindingDialog<BottomSheetParkingCitiesBinding>() {
    override val layoutId: Int = R.layout.bottom_sheet_parking_cities
    override val gravity: Int = Gravity.BOTTOM

    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    private val adapter = BaseViewBindingAdapter().apply {
        // The caller gets the chosen city first, and only then does the sheet close.
        val holder = ParkingCityHolder {
            onSaveClick(it)
            dismiss()
        }
        // Register the city view type once, keyed by the model class
        val type = entities.size
        if (!entities.containsKey(ParkingCityModel::class.java)) {
            entities[ParkingCityModel::class.java] = type
        }
        itemsTyped[type] = BaseAdapterItemModel(R.layout.parking_city_item, holder)
        itemTypes.add(type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cities and callback are not kept across recreation, so a recreated sheet closes
        // instead of showing no cities.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
    }

    private fun initViews() = with(binding) {
        rvContent.adapter = adapter
        // cities is null when the sheet is built with its default constructor argument.
        adapter.itemsLoaded(cities)

        close.setOnClickListener {
            dismiss()
        }

    }
}
