/*
 * Holds the archive category list as Compose state, so reads recompose when the list is replaced.
 * Entries may be null.
 */
package ua.com.welnolor.core.modules.main.payments_archive.filtersState

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.example.domain.paymentsArchive.model.ArchiveCategoryModel

data class ArchiveCategoriesData(
    val categories: MutableState<List<ArchiveCategoryModel?>> = mutableStateOf(emptyList())
)
