/*
 * Keeps the sum filter's text input as Compose state, starting as an empty string.
 */
package ua.com.welnolor.core.modules.main.payments_archive.filtersState

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class FilterSumFieldState(
    val textValue: MutableState<String> = mutableStateOf("")
)
