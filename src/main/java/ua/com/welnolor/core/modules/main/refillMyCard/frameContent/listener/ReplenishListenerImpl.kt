/*
 * Backs the listener with a single PublishSubject: posting calls onNext on it, and the getter
 * returns that same subject.
 */
package ua.com.welnolor.core.modules.main.refillMyCard.frameContent.listener

import io.reactivex.subjects.PublishSubject

class ReplenishListenerImpl : ReplenishListener {

    /**
     * A PublishSubject does not replay, so statuses posted before someone subscribes are lost to
     * that subscriber.
     */
    private val replenishStatus = PublishSubject.create<ReplenishStatuses>()

    override fun postReplenishStatus(status: ReplenishStatuses) {
        getReplenishStatus().onNext(status)
    }

    override fun getReplenishStatus(): PublishSubject<ReplenishStatuses> {
        return replenishStatus
    }
}
