/*
 * Marks the car number field as focused and raises the border-colour flag, which
 * CarModelSelectAction later sets back to false.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.runtime.MutableState

private class FocusCarNumberAction(
    private val hasFocusFieldCar: MutableState<Boolean>,
    private val isNeedChangeBorderColor: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        hasFocusFieldCar.value = true
        isNeedChangeBorderColor.value = true
    }
}
