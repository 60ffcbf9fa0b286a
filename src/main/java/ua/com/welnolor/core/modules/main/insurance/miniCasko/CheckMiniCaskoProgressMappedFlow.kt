/*
 * Flow that collects its source through the mapped collector. That posts the first model to the
 * view model and passes every model on. The firstRequest flag is held by reference and shared.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import com.example.domain.insurance.model.BaseCaskoInProgressModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects [source] through [CheckMiniCaskoProgressMappedCollector]. */
internal class CheckMiniCaskoProgressMappedFlow(
    private val source: Flow<BaseCaskoInProgressModel>,
    private val firstRequest: Ref.BooleanRef,
    private val viewModelImpl: MiniCaskoViewModelImpl,
) : Flow<BaseCaskoInProgressModel> {
    /**
     * A new collector is made per collection, but firstRequest is the same Ref each time. Once it
     * is false, a later collection posts nothing unless the Ref is set back to true.
     */
    override suspend fun collect(collector: FlowCollector<BaseCaskoInProgressModel>) {
        source.collect(
            CheckMiniCaskoProgressMappedCollector(collector, firstRequest, viewModelImpl),
        )
    }
}
