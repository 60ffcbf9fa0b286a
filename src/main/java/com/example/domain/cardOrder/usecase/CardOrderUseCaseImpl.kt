/*
 * Implements the card order use case by passing both calls unchanged to the injected repository,
 * adding no mapping, caching or thread scheduling of its own.
 */
package com.example.domain.cardOrder.usecase

import com.example.domain.cardOrder.model.CardOrder
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import com.example.domain.cardOrder.model.delegate.CardOrderGetStep
import com.example.domain.cardOrder.repository.CardOrderRepository
import io.reactivex.Single

class CardOrderUseCaseImpl(
    private val repository: CardOrderRepository
) : CardOrderUseCase {

    /**
     * A null getStep is passed on as is, and the Single that comes back is the repository's own.
     */
    override fun getStep(getStep: CardOrderGetStep?) : Single<CardOrder> =
        repository.getStep(getStep)

    override fun nextStep(delegateModel: CardOrderDelegateModel): Single<CardOrder> =
        repository.nextStep(delegateModel)
}
