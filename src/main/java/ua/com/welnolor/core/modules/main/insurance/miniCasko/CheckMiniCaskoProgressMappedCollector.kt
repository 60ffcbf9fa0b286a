/*
 * Flow collector that sends the first model it receives to the view model's in-progress LiveData.
 * It forwards every model downstream, the first one included.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import com.example.domain.insurance.model.BaseCaskoInProgressModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

/** Posts the first received model to [MiniCaskoViewModelImpl.inProgressModel] once (`BooleanRef`), then emits every model downstream. */
internal class CheckMiniCaskoProgressMappedCollector(
    private val collector: FlowCollector<BaseCaskoInProgressModel>,
    private val firstRequest: Ref.BooleanRef,
    private val viewModelImpl: MiniCaskoViewModelImpl,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a BaseCaskoInProgressModel throws ClassCastException here before
        // anything is posted or emitted.
        val model = value as BaseCaskoInProgressModel
        // The flag lives in a shared Ref, so only the first model across every collector holding
        // it is posted; with models M1, M2, only M1 is posted, and both are emitted.
        if (firstRequest.element) {
            firstRequest.element = false
            viewModelImpl.inProgressModel.postValue(model)
        }
        collector.emit(model)
    }
}
