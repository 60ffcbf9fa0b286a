/*
 * Receives each polled progress model, sets the shared isFinish flag so a loop reading the same
 * ref, such as MiniCaskoProgressFlowBlock, stops, and then hands the model to checkStatusResult.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import com.example.domain.insurance.model.BaseCaskoInProgressModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class MiniCaskoProgressCollector(
    private val isFinish: Ref.BooleanRef,
    private val impl: MiniCaskoViewModelImpl
) : FlowCollector<BaseCaskoInProgressModel> {
    override suspend fun emit(value: BaseCaskoInProgressModel) {
        // The flag is set before the status check, so any value reaching this collector ends
        // further polling.
        isFinish.element = true
        impl.checkStatusResult(value)
    }
}
