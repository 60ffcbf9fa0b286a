package com.example.data.convertions

import com.example.data.greetingFlyer.model.response.ChildCardResponse
import com.example.data.greetingFlyer.model.response.GetDataChildFlyerResponse
import com.example.data.greetingFlyer.model.response.GetGreetingFlyerResponse
import com.example.data.greetingFlyer.model.response.GreetingFlyerConstructorDestinationResponse
import com.example.data.greetingFlyer.model.response.GreetingFlyerConstructorResponse
import com.example.data.greetingFlyer.model.response.GreetingFlyerCreateResponse
import com.example.domain.greetingFlyer.model.ChildCard
import com.example.domain.greetingFlyer.model.DataChildFlyer
import com.example.domain.greetingFlyer.model.GreetingFlyer
import com.example.domain.greetingFlyer.model.GreetingFlyerConstructor
import com.example.domain.greetingFlyer.model.GreetingFlyerConstructorDestination
import com.example.domain.greetingFlyer.model.GreetingFlyerCreate

/**
 * The destination stays null when it is absent, unlike the strings around it, so callers must
 * check it before use.
 */
internal fun GreetingFlyerConstructorResponse.toDomain() = GreetingFlyerConstructor(
    comissA = comissA.orEmpty(),
    comissB = comissB.orEmpty(),
    destination = destination?.toDomain(),
    paymentId = paymentId.orEmpty(),
    paymentTypeCode = paymentTypeCode.orEmpty()
)

/**
 * All three strings fall back to empty, so a card without a logo URL still gives a usable object.
 */
internal fun GreetingFlyerConstructorDestinationResponse.toDomain() = GreetingFlyerConstructorDestination(
    cardBLogoUrl = cardBLogoUrl.orEmpty(),
    text = text.orEmpty(),
    topic = topic.orEmpty()
)

/**
 * cancelTimer stays a string and is not parsed into a number or a duration here.
 */
internal fun GreetingFlyerCreateResponse.toDomain() = GreetingFlyerCreate(
    flyerId = flyerId.orEmpty(),
    cancelTimer = cancelTimer.orEmpty()
)

/**
 * amount, comment and currency are copied unchanged and keep the response's nullability, while the
 * identifiers and text fields fall back to empty.
 */
internal fun GetGreetingFlyerResponse.toDomain() = GreetingFlyer(
    amount = amount,
    comment = comment,
    currency = currency,
    flyerId = flyerId.orEmpty(),
    imageId = imageId.orEmpty(),
    paymentId = paymentId.orEmpty(),
    phoneB = phoneB.orEmpty(),
    textSender = textSender.orEmpty(),
    typeFlyer = typeFlyer.orEmpty()
)

internal fun GetDataChildFlyerResponse.toDomain() = DataChildFlyer(
    childCards = childCards?.map { it.toDomain() } ?: emptyList()
)

/**
 * No defaults are applied here, and all four values are copied exactly as the response holds them.
 */
internal fun ChildCardResponse.toDomain() = ChildCard(
    balance = balance,
    clientIdHolder = clientIdHolder,
    nameChild = nameChild,
    pan = pan
)
