package com.example.data.convertions

import com.example.data.cardService.model.response.Partners
import com.example.data.cardService.model.response.PartnersResponse
import com.example.data.cardService.model.response.ScreenInfoBaseResponse
import com.example.data.cardService.model.response.ScreenInfoButtonResponse
import com.example.data.cardService.model.response.ScreenInfoHeaderResponse
import com.example.data.cardService.model.response.ScreenInfoUnavailableActionResponse
import com.example.domain.cardService.model.PartnersItem
import com.example.domain.cardService.model.PartnersModel
import com.example.domain.cardService.model.ScreenInfo
import com.example.domain.cardService.model.ScreenInfoButton
import com.example.domain.cardService.model.ScreenInfoHeader
import com.example.domain.cardService.model.ScreenInfoUnavailableAction

/**
 * partners is mapped with no null guard, unlike the screen-info lists below, and keeps its order.
 */
internal fun PartnersResponse.toPartnersModel() = PartnersModel(
    partners = partners.map { it.toPartners() },
    redirectUrl = redirectUrl,
)

internal fun Partners.toPartners() = PartnersItem(
    name = name,
    logoUrl = logoUrl,
    textInfo = textInfo,
    discount = discount,
)

/**
 * Every field reads through the nullable response wrapper, so a missing wrapper yields a
 * ScreenInfo whose four fields are all null, and a null list stays null instead of empty.
 */
internal fun ScreenInfoBaseResponse.toDomain() = ScreenInfo(
    buttons = this.response?.buttons?.map { it.toDomain() },
    header = this.response?.header?.toDomain(),
    infoText = this.response?.infoText,
    unavailableActions = this.response?.unavailableActions?.map { it.toDomain() },
)

internal fun ScreenInfoButtonResponse.toDomain() = ScreenInfoButton(
    deepLink = this.deepLink,
    iconId = this.iconId,
    name = this.name,
)

internal fun ScreenInfoHeaderResponse.toDomain() = ScreenInfoHeader(
    iconLink = this.iconLink,
    textTitle = this.textTitle,
    textSubtitle = this.textSubtitle,
)

internal fun ScreenInfoUnavailableActionResponse.toDomain() = ScreenInfoUnavailableAction(
    banName = this.banName,
    iconId = this.iconId,
    infoText = this.infoText,
)
