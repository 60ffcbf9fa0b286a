/*
 * Contract for posting replenish statuses and subscribing to them as an Observable stream.
 */
package ua.com.welnolor.core.modules.main.refillMyCard.frameContent.listener

import io.reactivex.Observable

interface ReplenishListener {
    fun postReplenishStatus(status: ReplenishStatuses)

    fun getReplenishStatus(): Observable<ReplenishStatuses>
}
