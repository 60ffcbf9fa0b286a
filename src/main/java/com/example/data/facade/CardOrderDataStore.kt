/*
 * Declares card-order calls returning RxJava Singles. getStep and nextStep resolve to CardOrder
 * from their request objects, while setPinBlock resolves to a bare String.
 */
package com.example.data.facade

import com.example.data.cardOrder.model.request.BaseCardOrderRequest
import com.example.data.cardOrder.model.request.CardOrderPinBlockRequest
import com.example.data.cardOrder.model.request.StepRequest
import com.example.domain.cardOrder.model.CardOrder
import io.reactivex.Single

interface CardOrderDataStore {

    fun getStep(request: StepRequest): Single<CardOrder>

    fun nextStep(request: BaseCardOrderRequest): Single<CardOrder>

    fun setPinBlock(request: CardOrderPinBlockRequest): Single<String>
}
