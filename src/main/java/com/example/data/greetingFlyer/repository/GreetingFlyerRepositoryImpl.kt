/*
 * Implements the greeting-flyer repository by handing every call to the injected
 * GreetingFlyerDataStore and returning its result. Only create changes its inputs before
 * forwarding them. Every other method passes its arguments and return value through unchanged, so
 * suspension and errors come straight from the data store.
 */
package com.example.data.greetingFlyer.repository

import com.example.data.facade.GreetingFlyerDataStore
import com.example.domain.greetingFlyer.model.DataChildFlyer
import com.example.domain.greetingFlyer.model.GreetingFlyer
import com.example.domain.greetingFlyer.model.GreetingFlyerConstructor
import com.example.domain.greetingFlyer.model.GreetingFlyerCreate
import com.example.domain.greetingFlyer.repository.GreetingFlyerRepository

/**
 * Keeps no state of its own. Each method is a single forwarded call, so callers need no particular
 * call order here.
 */
class GreetingFlyerRepositoryImpl(private val dataStore: GreetingFlyerDataStore) :
    GreetingFlyerRepository {

    /**
     * Forwards all five arguments in the same order. A null cardB or childFlyer is passed on as
     * null, not replaced with a default.
     */
    override suspend fun constructor(cardB: String?,
                                     childFlyer: Boolean?,
                                     cardHashPan: String,
                                     amount: String,
                                     receiverPhone: String): GreetingFlyerConstructor = dataStore.constructor(
        cardB,
        childFlyer,
        cardHashPan,
        amount,
        receiverPhone
    )

    // Amount, payment id and currency are only sent when a card is given
    override suspend fun create(cardHashPan: String?,
                                amount: String?,
                                receiverPhone: String,
                                paymentId: String?,
                                imageId: String,
                                textSender: String,
                                comment: String,
                                childFlyer: Boolean?): GreetingFlyerCreate = dataStore.create(
        cardHashPan,
        amount.takeIf { cardHashPan != null },
        receiverPhone,
        paymentId.takeIf { cardHashPan != null },
        imageId,
        textSender,
        comment,
        "UAH".takeIf { cardHashPan != null },
        childFlyer
    )

    override suspend fun cancel(flyerId: String) = dataStore.cancel(flyerId)

    /**
     * childFlyer may be null and is forwarded as given, along with the flyer id.
     */
    override suspend fun confirm(flyerId: String, childFlyer: Boolean?) = dataStore.confirm(flyerId, childFlyer)

    override suspend fun getFlyer(flyerId: String): GreetingFlyer = dataStore.getFlyer(flyerId)

    /**
     * Uses the same argument shape as confirm, but calls the data store's saveAnswer instead.
     */
    override suspend fun saveAnswer(flyerId: String, childFlyer: Boolean?) = dataStore.saveAnswer(flyerId, childFlyer)

    override suspend fun getDataChildFlyer(): DataChildFlyer = dataStore.getDataChildFlyer()
}
