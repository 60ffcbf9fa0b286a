/*
 * Holds the chosen date range as two observable Long values that start at 0L. clearStates resets
 * both to 0L again.
 */
package ua.com.welnolor.core.modules.main.payments_archive.filtersState

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class SelectedDataPickerState(
    val dateStart: MutableState<Long> = mutableStateOf(0L),
    val dateEnd: MutableState<Long> = mutableStateOf(0L)
)
