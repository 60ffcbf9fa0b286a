/*
 * Tracks whether the filters are open as Compose state, starting false.
 */
package ua.com.welnolor.core.modules.main.payments_archive.filtersState

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class FiltersOpenState(
    val filtersOpenState: MutableState<Boolean> = mutableStateOf(false)
)
