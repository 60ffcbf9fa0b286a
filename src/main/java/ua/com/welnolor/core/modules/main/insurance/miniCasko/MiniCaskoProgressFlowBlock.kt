/*
 * Supplies the body of a polling flow. It repeatedly fetches the mini kasko progress for check and
 * emits it to the given collector, pausing between fetches, until the shared isFinish flag is set.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import com.example.domain.insurance.model.BaseCaskoInProgressModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class MiniCaskoProgressFlowBlock(
    private val isFinish: Ref.BooleanRef,
    private val impl: MiniCaskoViewModelImpl,
    private val check: String
) {
    // Polls the progress every two seconds until it is marked as finished.
    suspend fun run(collector: FlowCollector<BaseCaskoInProgressModel>) {
        while (true) {
            // The flag is read before each fetch, so a collector that sets it during emit stops
            // the loop after the current 2000 ms delay, with no extra fetch.
            if (isFinish.element) break
            collector.emit(impl.useCase.checkMiniKaskoProgressWithFlow(check))
            delay(2000)
        }
    }
}
