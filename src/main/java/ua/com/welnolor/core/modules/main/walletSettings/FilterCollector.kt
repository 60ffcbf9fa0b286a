/*
 * Forwards to the wrapped collector only values that are false; every emitted value must be a
 * Boolean at runtime.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import kotlinx.coroutines.flow.FlowCollector

class FilterCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (!(value as Boolean)) {
            collector.emit(value)
        }
    }
}
