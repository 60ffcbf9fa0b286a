/*
 * Defines the use case for the card order flow: two operations with the same signatures as the
 * repository's getStep and nextStep, each giving one CardOrder.
 */
package com.example.domain.cardOrder.usecase

import com.example.domain.cardOrder.model.CardOrder
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import com.example.domain.cardOrder.model.delegate.CardOrderGetStep
import io.reactivex.Single

interface CardOrderUseCase {

    fun getStep(getStep: CardOrderGetStep?) : Single<CardOrder>

    fun nextStep(delegateModel: CardOrderDelegateModel): Single<CardOrder>
}
