/*
 * Backs the fines screen by loading cars and searched fines through FinesUseCase, adjusting the
 * results, and publishing them on LiveData. It also keeps scroll metrics and toolbar onboarding
 * state for the Compose toolbar. Requests go through the base getInfo helper, whose success
 * lambdas run the post-processing shown here. deleteCar relies on carsLD already holding the list
 * the user sees.
 */
package ua.com.welnolor.core.modules.main.fines

import android.content.Context

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import com.example.domain.fines.model.CarInfo
import com.example.domain.fines.model.CarsModel
import com.example.domain.fines.model.Fine
import com.example.domain.fines.usecase.FinesUseCase

import kotlin.random.Random

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.model.OnboardingTypeView
import ua.com.welnolor.core.modules.compose.common.views.toolBar.model.ToolBarContent
import ua.com.welnolor.core.modules.compose.common.views.toolBar.model.ToolBarContentState
import ua.com.welnolor.core.modules.main.fines.model.FineAction
import ua.com.welnolor.core.modules.main.fines.model.FineButton
import ua.com.welnolor.core.modules.main.loyaltyPrograms.model.LoyaltyProgramOnboardingDataFactory
import ua.com.welnolor.utils.SingleLiveEvent

class PenaltiesViewModelImpl(
    private val finesUseCase: FinesUseCase,
) : PenaltiesViewModel() {

    override val carsLD: MutableLiveData<CarsModel> = MutableLiveData()
    override val carsErrorLD: MutableLiveData<String> = MutableLiveData()
    override val buttonsLD: MutableLiveData<List<FineButton>> = MutableLiveData()
    override val finesLD: MutableLiveData<List<Fine>> = MutableLiveData()
    override val onOnboardingClickLD: SingleLiveEvent<ToolBarContent> = SingleLiveEvent()

    private val _listScrollOffset = MutableStateFlow(0)
    private val _listScrollRange = MutableStateFlow(0)

    override val listScrollOffset = _listScrollOffset.asStateFlow()
    override val listScrollRange = _listScrollRange.asStateFlow()

    /**
     * Starts with no onboardings, no type view and false; initToolBarState later replaces only the
     * first two values.
     */
    override val toolBarState = mutableStateOf(
        ToolBarContentState(
            listOf(),
            null,
            false
        )
    )

    /**
     * Four car pictures that userCars hands out by list position.
     */
    private val imageCars = arrayListOf(
        R.drawable.ic_new_car_1,
        R.drawable.ic_new_car_2,
        R.drawable.ic_new_car_3,
        R.drawable.ic_new_car_4
    )

    override fun updateScrollFrom(rv: RecyclerView) {
        val offset = rv.computeVerticalScrollOffset()
        // Range is the largest offset the list can reach. With a scroll range of 2400 px and a
        // visible extent of 1800 px, it is 600. A list shorter than the view (1000 - 1800) gives 0
        // instead of a negative number.
        val range = (rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent()).coerceAtLeast(0)
        _listScrollOffset.value = offset
        _listScrollRange.value = range
    }

    override fun initButtons(context: Context) {
        // Posted rather than set, so this can be called off the main thread. The second button
        // leaves the background and text color to FineButton's defaults.
        buttonsLD.postValue(
            mutableListOf<FineButton>().apply {
                add(
                    FineButton(
                        context.getString(R.string.add_car_title),
                        R.drawable.ic_new_car_black,
                        FineAction.AddCar,
                        R.drawable.new_bg_bt_container,
                        R.color.black,
                        R.string.talk_back_fines_add_car,
                    )
                )
                add(
                    FineButton(
                        context.getString(R.string.search_penalty),
                        R.drawable.ic_new_traffic_black,
                        FineAction.SearchFine,
                        contentDescriptionId = R.string.talk_back_fines_pay,
                    )
                )
            }
        )
    }

    override fun initToolBarState(carsModel: CarsModel) {
        viewModelScope.launch {
            val onboardings = LoyaltyProgramOnboardingDataFactory.getOnboardings(
                carsModel.allOthers,
                sharedPreferProvider,
            ) { content ->
                onOnboardingClickLD.postValue(content)
            }
            // The type view comes from the first allOthers entry; a null or empty list passes null
            // to getByType.
            val onboardingTypeView =
                OnboardingTypeView.getByType(carsModel.allOthers?.firstOrNull()?.typeView)
            // copy keeps the third field as it was.
            toolBarState.value = toolBarState.value.copy(
                onboardings,
                onboardingTypeView,
            )
        }
    }

    override fun userCars(isShowLoader: Boolean) {
        getInfo(
            finesUseCase.getCars(),
            {
                if (it.cars.isNotEmpty()) {
                    // The first cars get fixed images, the rest a random one
                    it.cars.forEachIndexed { index, car ->
                        if (index < imageCars.size) {
                            car.imageCarRes = imageCars[index]
                        } else {
                            // With six cars, indices 0 to 3 get ic_new_car_1 to ic_new_car_4 in
                            // order. Indices 4 and 5 each get one of the four, drawn anew on every
                            // load, since nextInt excludes its upper bound of 4.
                            car.imageCarRes = imageCars[Random.nextInt(0, imageCars.size)]
                        }
                    }
                }
                // Posted even when the list is empty, so observers also receive the empty result.
                carsLD.postValue(it)
            },
            showProgress = isShowLoader
        )
    }

    override fun deleteCar(position: Int) {
        // Requires a valid index into the current carsLD list; when carsLD holds no value, an
        // empty car number is sent. The success lambda does nothing, so this method does not
        // refresh carsLD.
        val carNumber = carsLD.value?.cars?.get(position)?.carNumber.orEmpty()
        getInfo(finesUseCase.deleteCar(carNumber), {})
    }

    override fun searchFines(car: CarInfo) {
        getInfo(
            finesUseCase.searchFines(car.carNumber, car.techPassportSerial, car.techPassportNumber),
            {
                it.forEach { fine ->
                    if (fine.carNumber.isEmpty()) {
                        // Fines returned without a car number are stamped with the searched car's
                        // number before posting.
                        fine.carNumber = car.carNumber
                    }
                }
                finesLD.postValue(it)
            },
        )
    }
}
