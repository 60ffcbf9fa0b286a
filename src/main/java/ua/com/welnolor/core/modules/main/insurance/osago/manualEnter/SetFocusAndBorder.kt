/*
 * Builds a handler that sets both the car field focus flag and the border-change flag to true.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.runtime.MutableState

fun setFocusAndBorder(
    hasFocusFieldCar: MutableState<Boolean>,
    isNeedChangeBorderColor: MutableState<Boolean>
): () -> Unit {
    return {
        hasFocusFieldCar.value = true
        isNeedChangeBorderColor.value = true
    }
}
