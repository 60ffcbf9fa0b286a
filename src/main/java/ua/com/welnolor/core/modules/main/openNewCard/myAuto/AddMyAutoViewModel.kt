/*
 * Declares the view model contract for adding a car: plate validation results come out as flows,
 * and a successful add comes out as a LiveData event.
 */
package ua.com.welnolor.core.modules.main.openNewCard.myAuto

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class AddMyAutoViewModel : BaseViewModel() {
    abstract val successAddedCarLiveData: LiveData<Unit>
    abstract val state: StateFlow<AddMyAutoState>
    abstract val btnEnable: SharedFlow<Boolean>

    /**
     * Gives no direct result; callers observe state and btnEnable instead.
     */
    abstract fun validateCarPlateNumber(number: String)
    abstract fun addCar(number: String)
}
