/*
 * Wraps the household list in Compose state, starting empty. The field is named categories but
 * holds HouseholdModel items.
 */
package ua.com.welnolor.core.modules.main.payments_archive.filtersState

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.example.domain.paymentsArchive.model.HouseholdModel

data class ArchiveHouseholdsData(
    val categories: MutableState<List<HouseholdModel>> = mutableStateOf(emptyList())
)
