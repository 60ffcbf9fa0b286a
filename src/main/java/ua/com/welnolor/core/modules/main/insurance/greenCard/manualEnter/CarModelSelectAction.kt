/*
 * Handles picking a car model: stores the chosen model in shared Compose state, resets the
 * border-colour flag and clears keyboard focus.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.example.domain.insurance.model.CarModel

private class CarModelSelectAction(
    private val carItemModel: MutableState<CarModel?>,
    private val isNeedChangeBorderColor: MutableState<Boolean>,
    private val focusManager: FocusManager
) : (CarModel) -> Unit {
    override fun invoke(it: CarModel) {
        carItemModel.value = it
        // Undoes the true value that FocusCarNumberAction sets on the same flag.
        isNeedChangeBorderColor.value = false
        focusManager.clearFocus()
    }
}
