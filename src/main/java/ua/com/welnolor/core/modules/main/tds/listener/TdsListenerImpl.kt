package ua.com.welnolor.core.modules.main.tds.listener

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ua.com.welnolor.core.modules.main.tds.model.TdsResult
import ua.com.welnolor.core.modules.main.tds.model.TdsStatuses

/**
 * Passes what the 3-D Secure page reports to the screen: every [onStatus] is emitted by
 * [tdsResult] to its current subscribers.
 */
class TdsListenerImpl {
    private val results = PublishSubject.create<TdsResult>()

    val tdsResult: Observable<TdsResult> = results

    fun onStatus(statuses: TdsStatuses) {
        results.onNext(TdsResult(statuses))
    }
}
