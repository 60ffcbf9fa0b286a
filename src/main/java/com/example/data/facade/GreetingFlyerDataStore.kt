/*
 * Declares the suspend contract for greeting flyers. constructor and create return setup and
 * creation models, and cancel, confirm, getFlyer and saveAnswer each act on a flyer given by
 * flyerId. The nullable childFlyer flag is a parameter of constructor, create, confirm and
 * saveAnswer.
 */
package com.example.data.facade

import com.example.domain.greetingFlyer.model.DataChildFlyer
import com.example.domain.greetingFlyer.model.GreetingFlyer
import com.example.domain.greetingFlyer.model.GreetingFlyerConstructor
import com.example.domain.greetingFlyer.model.GreetingFlyerCreate

interface GreetingFlyerDataStore {
    /**
     * constructor is an ordinary function name here, not a Kotlin constructor. cardHashPan, amount
     * and receiverPhone are required, while cardB and childFlyer may be null.
     */
    suspend fun constructor(
        cardB: String?,
        childFlyer: Boolean?,
        cardHashPan: String,
        amount: String,
        receiverPhone: String
    ): GreetingFlyerConstructor

    /**
     * Unlike constructor, create accepts null cardHashPan and amount. receiverPhone, imageId,
     * textSender and comment must be non-null.
     */
    suspend fun create(
        cardHashPan: String?,
        amount: String?,
        receiverPhone: String,
        paymentId: String?,
        imageId: String,
        textSender: String,
        comment: String,
        currency: String?,
        childFlyer: Boolean?
    ): GreetingFlyerCreate

    /**
     * cancel, confirm and saveAnswer return Unit, so they can report failure only by throwing.
     */
    suspend fun cancel(flyerId: String)

    suspend fun getDataChildFlyer(): DataChildFlyer

    suspend fun confirm(flyerId: String, childFlyer: Boolean?)

    suspend fun getFlyer(flyerId: String): GreetingFlyer

    suspend fun saveAnswer(flyerId: String, childFlyer: Boolean?)
}
