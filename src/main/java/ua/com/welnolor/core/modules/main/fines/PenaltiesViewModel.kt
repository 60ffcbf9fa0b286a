/*
 * Defines what the fines screen reads from its view model. LiveData carries the car list, load
 * errors, found fines, action buttons and onboarding clicks; StateFlows carry list scrolling; a
 * Compose State carries the toolbar. It also declares the commands that load cars, delete a car
 * and search for fines.
 */
package ua.com.welnolor.core.modules.main.fines

import android.content.Context

import androidx.compose.runtime.State
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import com.example.domain.fines.model.CarInfo
import com.example.domain.fines.model.CarsModel
import com.example.domain.fines.model.Fine

import kotlinx.coroutines.flow.StateFlow

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.compose.common.views.toolBar.model.ToolBarContent
import ua.com.welnolor.core.modules.compose.common.views.toolBar.model.ToolBarContentState
import ua.com.welnolor.core.modules.main.fines.model.FineButton

abstract class PenaltiesViewModel : BaseViewModel() {

    abstract val carsLD: LiveData<CarsModel>
    abstract val carsErrorLD: LiveData<String>
    abstract val finesLD: LiveData<List<Fine>>
    abstract val buttonsLD: LiveData<List<FineButton>>
    abstract val onOnboardingClickLD: LiveData<ToolBarContent>
    /**
     * Reads scroll metrics from the given list and publishes them into listScrollOffset and
     * listScrollRange.
     */
    abstract fun updateScrollFrom(rv: RecyclerView)

    abstract fun initButtons(context: Context)

    abstract fun initToolBarState(carsModel: CarsModel)

    abstract fun userCars(isShowLoader: Boolean)

    /**
     * position indexes the car list last published through carsLD.
     */
    abstract fun deleteCar(position: Int)

    abstract fun searchFines(car: CarInfo)

    abstract val listScrollOffset: StateFlow<Int>

    abstract val listScrollRange: StateFlow<Int>

    abstract val toolBarState: State<ToolBarContentState>
}
