/*
 * Polls the card order step while the demo is shown, using a one-shot main-thread timer that is
 * re-armed after each response with the interval that response returns. Any command other than
 * `SHOW_DEMO` is published to `nextStepFormLiveData`, and clearing the view model stops the timer.
 */
package ua.com.welnolor.core.modules.demo

import androidx.lifecycle.MutableLiveData
import com.example.core.utils.LogUtils
import com.example.domain.cardOrder.model.CardOrder
import com.example.domain.cardOrder.model.CardOrderCmd
import com.example.domain.cardOrder.usecase.CardOrderUseCase
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class DemoMainViewModelImpl(
        private val cardOrderUseCase: CardOrderUseCase
) : DemoMainViewModel() {

    override val nextStepFormLiveData: MutableLiveData<CardOrder> = MutableLiveData()

    override fun checkDemoFlow(demoFlowModel: DemoFlowModel) {

        // Only the card order flow polls; the `Google` flow does nothing here.
        when (demoFlowModel) {
            is DemoFlowModel.CardOrder -> {
                recheckStartTimer(demoFlowModel.recheckEachMs)
            }
            is DemoFlowModel.Google -> {
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        recheckStopTimer()
    }

    private var recheckDisposable: Disposable? = null
    private var recheckEachMs: Long = DEFAULT_RECHECK

    private fun recheckStartTimer(recheckEachMs: Long) {
        recheckStopTimer()

        // An interval of 0 means no polling, so a response carrying 0 ends the cycle.
        if (recheckEachMs == DEFAULT_RECHECK) return
        this.recheckEachMs = recheckEachMs

        // One-shot timer: after e.g. 5000 ms it fires once, then `getStep` runs.
        this.recheckDisposable = Completable.timer(recheckEachMs, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    this.recheckDisposable = null
                    getStep()
                }
    }

    private fun getStep() {
        getInfo(
                request = cardOrderUseCase.getStep(null),
                onSuccess = ::parseSuccess,
                onError = ::parseError
        )
    }

    private fun parseSuccess(cardOrder: CardOrder) {
        recheckStartTimer(cardOrder.recheckEachMs)
        selectNextForm(cardOrder)
    }

    private fun parseError(throwable: Throwable) {
        LogUtils.log(throwable)
        // Retries with the last interval. The argument is read before `recheckStopTimer` resets
        // the field to 0, so a 5000 ms cycle keeps 5000 ms.
        recheckStartTimer(recheckEachMs)
    }

    private fun selectNextForm(cardOrder: CardOrder) {
        // `SHOW_DEMO` means stay in the demo; nothing is emitted.
        if (cardOrder.cmd == CardOrderCmd.SHOW_DEMO) return

        nextStepFormLiveData.value = cardOrder
    }

    private fun recheckStopTimer() {
        this.recheckDisposable?.dispose()
        this.recheckDisposable = null
        this.recheckEachMs = DEFAULT_RECHECK
    }

    companion object {
        /**
         * 0 serves as "no polling".
         */
        private const val DEFAULT_RECHECK = 0L
    }
}
