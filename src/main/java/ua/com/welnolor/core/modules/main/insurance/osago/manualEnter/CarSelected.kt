/*
 * Builds the car-pick callback: it stores the chosen model, sets the border-change flag back to
 * false and clears focus from the screen.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.example.domain.insurance.model.CarModel

fun carSelected(
    carItemModel: MutableState<CarModel?>,
    isNeedChangeBorderColor: MutableState<Boolean>,
    focusManager: FocusManager
): (CarModel) -> Unit {
    return {
        carItemModel.value = it
        isNeedChangeBorderColor.value = false
        focusManager.clearFocus()
    }
}
