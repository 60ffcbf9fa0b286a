/*
 * Copies each emitted string into the date state, so the state holds the latest emission.
 */
package ua.com.welnolor.core.modules.main.payments_archive

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

class ShowDateCollector(
    private val showDateDelegate: MutableState<String>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        showDateDelegate.value = value
    }
}
