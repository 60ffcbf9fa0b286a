/*
 * Maps the referral limit, link and client responses to domain models field by field, with no
 * defaults, so nulls pass through unchanged. The limit mapping converts each client in its list
 * with toClient.
 */
package com.example.data.convertions

import com.example.data.more.model.response.ReferralClientResponse
import com.example.data.more.model.response.ReferralLimitResponse
import com.example.data.more.model.response.ReferralLinkResponse
import com.example.domain.referral.ReferralClientModel
import com.example.domain.referral.ReferralLimitModel
import com.example.domain.referral.ReferralLinkModel

/**
 * The three unnamed arguments depend on the order of ReferralLimitModel's constructor parameters.
 * A null clientsArray stays null, and an empty one stays empty.
 */
internal fun ReferralLimitResponse.toModel(): ReferralLimitModel = ReferralLimitModel(
    sumCashback = this.sumCashback,
    availableDate = this.availableDate,
    this.promotionCashback,
    this.allAvailableLength,
    clientTakeCard = this.clientTakeCard,
    this.earnedCashback,
    clientsArray = this.clientsArray?.map { it.toClient() },
)

/**
 * Link fields are copied one to one.
 */
internal fun ReferralLinkResponse.toModel(): ReferralLinkModel = ReferralLinkModel(
    shortLink = this.shortLink,
    textMessage = this.textMessage,
    text = this.text,
)

/**
 * Each client response becomes one client model, with every field copied unchanged.
 */
internal fun ReferralClientResponse.toClient(): ReferralClientModel = ReferralClientModel(
    dateCreate = this.dateCreate,
    ref = this.ref,
    phone = this.phone,
    source = this.source,
    state = this.state,
    clientName = this.clientName,
    amountCashbackAgent = this.amountCashbackAgent,
    amountCashbackClient = this.amountCashbackClient,
)
