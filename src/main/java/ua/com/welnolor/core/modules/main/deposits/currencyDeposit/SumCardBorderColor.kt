package ua.com.welnolor.core.modules.main.deposits.currencyDeposit

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

// Picks the sum card border colour depending on whether the input is focused.
internal class SumCardBorderColor(
    private val focusedBorderColor: Color,
    private val defaultBorderColor: Color,
    private val hasFocus: MutableState<Boolean>,
) : () -> Color {

    /**
     * Reads hasFocus on every call, so a focus change is picked up without building a new
     * instance.
     */
    override fun invoke(): Color {
        return if (hasFocus.value)
            focusedBorderColor else defaultBorderColor
    }
}
