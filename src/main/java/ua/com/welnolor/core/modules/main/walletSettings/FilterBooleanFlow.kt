/*
 * Filters a Boolean flow by value: each collect call starts a new collection of the source and
 * forwards matching items in order, on the collector's coroutine.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only true values; a source of true, false, true yields true, true.
 */
class FilterBooleanFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { value ->
            if (value) {
                collector.emit(value)
            }
        }
    }
}

// Passes on only the false values of the source flow.
class FilterFalseFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { value ->
            if (!value) {
                collector.emit(value)
            }
        }
    }
}
