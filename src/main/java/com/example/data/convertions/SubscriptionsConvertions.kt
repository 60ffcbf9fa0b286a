/*
 * Maps subscription API responses into domain models, and a domain paging query into a request.
 * Nullable response fields are flattened to defaults: empty strings for text, 0 for ids, codes and
 * currency, and 0.0 for amounts. Card fields are passed through without defaults.
 */
package com.example.data.convertions

import com.example.data.subscriptions.model.request.SubTransactionsRequest
import com.example.data.subscriptions.model.response.SubTransactionsData
import com.example.data.subscriptions.model.response.SubscriptionCard
import com.example.data.subscriptions.model.response.SubscriptionData
import com.example.domain.subscriptions.model.SubTransactionModel
import com.example.domain.subscriptions.model.SubscriptionDataInfo
import com.example.domain.subscriptions.model.SubscriptionTransactions

/**
 * Each nested card goes through toSubscriptionCard. A missing subscriptionId becomes 0, so callers
 * can't tell an absent id from a real zero.
 */
fun SubscriptionData.toModel(): SubscriptionDataInfo {
    return SubscriptionDataInfo(
        title = this.title ?: "",
        name = this.name ?: "",
        state = this.state ?: "",
        date = this.date ?: "",
        amount = this.amount ?: 0.0,
        currency = this.currency ?: 0,
        code = this.code ?: 0,
        text = this.text ?: "",
        subscriptionId = this.subscriptionId ?: 0,
        eventId = this.eventId ?: "",
        hashPan = this.hashPan ?: "",
        cards = this.cards.map { it.toSubscriptionCard() }
    )
}

/**
 * Unlike the other mappings here, this applies no defaults: pan, state and availableStates are
 * copied as they arrive.
 */
fun SubscriptionCard.toSubscriptionCard() = com.example.domain.subscriptions.model.SubscriptionCard(
    pan = this.pan,
    state = this.state,
    availableStates = this.availableStates
)

/**
 * Follows the same null-to-default rule as SubscriptionData.toModel; for example, a missing amount
 * becomes 0.0.
 */
fun SubTransactionsData.toModel(): SubTransactionModel {
    return SubTransactionModel(
    date = this.date.orEmpty(),
    currency = this.currency ?: 0,
    hashPan = this.hashPan.orEmpty(),
    code = this.code ?: 0,
    text = this.text.orEmpty(),
    amount = this.amount ?: 0.0
    )
}

/**
 * The domain field subId is sent as subscriptionId, and page and size pass through unchanged.
 */
fun SubscriptionTransactions.toRequestModel() = SubTransactionsRequest(
    subscriptionId = this.subId,
    hashPan = this.hashPan,
    page = this.page,
    size = this.size
)
