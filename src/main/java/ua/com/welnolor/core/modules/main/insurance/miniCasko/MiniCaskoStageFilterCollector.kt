/*
 * Wraps another collector and forwards only progress models whose stage is not IN_PROGRESS, so the
 * wrapped collector sees only the other stages.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.insurance.model.MainKaskoEnum
import kotlinx.coroutines.flow.FlowCollector

class MiniCaskoStageFilterCollector(
    private val thisUnsafeFlow: FlowCollector<BaseCaskoInProgressModel>
) : FlowCollector<BaseCaskoInProgressModel> {
    override suspend fun emit(value: BaseCaskoInProgressModel) {
        // For example, a polled value with stage IN_PROGRESS is dropped here and never reaches the
        // wrapped collector.
        if(value.stage != MainKaskoEnum.IN_PROGRESS) {
            thisUnsafeFlow.emit(value)
        }
    }
}
