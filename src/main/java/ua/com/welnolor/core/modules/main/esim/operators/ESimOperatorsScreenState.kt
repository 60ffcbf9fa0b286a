/*
 * Bundles everything ESimOperatorsScreen reads: State holders for current and archived operators,
 * loader and paging flags that default to false, and the callbacks the screen invokes.
 */
package ua.com.welnolor.core.modules.main.esim.operators

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

data class ESimOperatorsScreenState(
    val operatorsContainerState: State<OperatorsContainer>,
    val operatorsArchiveContainer: State<ArchiveContainer>,
    val showLoaderState: State<Boolean> = mutableStateOf(false),
    val canPaginateState: State<Boolean> = mutableStateOf(false),
    val callbacks: ESimOperatorsCallbacks
)
