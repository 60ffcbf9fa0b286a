/*
 * Pairs two Compose boolean states for a filter button, isChecked and isOnSave, which both start
 * false.
 */
package ua.com.welnolor.core.modules.main.payments_archive.filtersState

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class ButtonFilterViewTransferObject(
    val isChecked: MutableState<Boolean> = mutableStateOf(false),
    val isOnSave: MutableState<Boolean> = mutableStateOf(false),
    )
