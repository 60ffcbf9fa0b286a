/*
 * Defines the repository for a stepwise card order flow. getStep fetches a step and nextStep
 * submits the delegate data; each returns the resulting CardOrder as an RxJava Single.
 */
package com.example.domain.cardOrder.repository

import com.example.domain.cardOrder.model.CardOrder
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import com.example.domain.cardOrder.model.delegate.CardOrderGetStep
import io.reactivex.Single

interface CardOrderRepository {

    fun getStep(getStep: CardOrderGetStep?) : Single<CardOrder>

    fun nextStep(delegateModel: CardOrderDelegateModel): Single<CardOrder>

}
