/*
 * Declares a channel that turns step events into an observable logCommand stream.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.makePhoto

import io.reactivex.Observable

interface StepsDelegate {
    val logCommand: Observable<DelegateModel>

    fun onStepEvent(event: DelegateModel)
}
