/*
 * Pushes each step event into a PublishSubject, so subscribers get only events emitted after they
 * subscribe, with no replay.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.makePhoto

import io.reactivex.subjects.PublishSubject

class StepsDelegateImpl : StepsDelegate {
    override val logCommand: PublishSubject<DelegateModel> = PublishSubject.create()

    override fun onStepEvent(event: DelegateModel) {
        logCommand.onNext(event)
    }
}
