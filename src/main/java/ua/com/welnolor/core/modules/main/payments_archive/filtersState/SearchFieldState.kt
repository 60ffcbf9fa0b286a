/*
 * Wraps the search text in observable Compose state that starts as an empty string.
 */
package ua.com.welnolor.core.modules.main.payments_archive.filtersState

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class SearchFieldState(
    val textValue: MutableState<String> = mutableStateOf("")
)
