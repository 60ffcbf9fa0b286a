/*
 * Declares suspending greeting flyer operations: loading DataChildFlyer data or one flyer by id,
 * building a GreetingFlyerConstructor and creating a flyer, and confirming, cancelling or saving
 * an answer for a flyer id.
 */
package com.example.domain.greetingFlyer.repository

import com.example.domain.greetingFlyer.model.DataChildFlyer
import com.example.domain.greetingFlyer.model.GreetingFlyer
import com.example.domain.greetingFlyer.model.GreetingFlyerConstructor
import com.example.domain.greetingFlyer.model.GreetingFlyerCreate

interface GreetingFlyerRepository {
    suspend fun getDataChildFlyer(): DataChildFlyer
    suspend fun saveAnswer(flyerId: String, childFlyer: Boolean? = null)
    suspend fun getFlyer(flyerId: String): GreetingFlyer
    suspend fun constructor(
        cardB: String? = null,
        childFlyer: Boolean? = null,
        cardHashPan: String,
        amount: String,
        receiverPhone: String,
    ): GreetingFlyerConstructor

    /**
     * Unlike constructor, card hash, amount and paymentId may be null here, while receiverPhone,
     * imageId, textSender and comment are required.
     */
    suspend fun create(
        cardHashPan: String?,
        amount: String?,
        receiverPhone: String,
        paymentId: String?,
        imageId: String,
        textSender: String,
        comment: String,
        childFlyer: Boolean? = null,
    ): GreetingFlyerCreate

    suspend fun confirm(flyerId: String, childFlyer: Boolean? = null)

    suspend fun cancel(flyerId: String)
}
