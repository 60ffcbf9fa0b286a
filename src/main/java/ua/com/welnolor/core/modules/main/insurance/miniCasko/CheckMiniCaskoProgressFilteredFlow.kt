/*
 * Wraps a progress-model flow so that each collection runs the source through a new filter
 * collector. That collector wraps the downstream collector. Nothing upstream runs until collect is
 * called.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import com.example.domain.insurance.model.BaseCaskoInProgressModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes the progress models of [source] through [CheckMiniCaskoProgressFilterCollector]. */
internal class CheckMiniCaskoProgressFilteredFlow(
    private val source: Flow<BaseCaskoInProgressModel>,
) : Flow<BaseCaskoInProgressModel> {
    override suspend fun collect(collector: FlowCollector<BaseCaskoInProgressModel>) {
        // Each collect call builds its own filter collector, so separate collections keep no state
        // in common here.
        source.collect(CheckMiniCaskoProgressFilterCollector(collector))
    }
}
