package ua.com.welnolor.core.modules.main.payments_archive.filtersState

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The two sort arrows of the archive: up sorts by payment amount, down by request date.
 */
data class SwitcherState(
    val arrowUpChecked: MutableState<Boolean> = mutableStateOf(false),
    val arrowDownChecked: MutableState<Boolean> = mutableStateOf(false)
)
