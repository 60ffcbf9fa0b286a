/*
 * Holds one card's settings as a single immutable record made of plain Boolean flags, nullable
 * nested records, a few nullable Booleans and Strings, and a screen-info record from the card list
 * package.
 */
package com.example.data.commonwallet.model.entity

import com.example.data.cardList.model.entity.CardScreenInfoDB

/**
 * As a data class it gets value-based equals, hashCode and copy over all constructor properties.
 * Nullable fields such as withDrawCash or activationMsbCard may be null, so readers must handle
 * that case, while internetLimit and every non-null Boolean must always be supplied.
 */
data class CardSettingsModelDB(
    val hashPan: String,
    val availableDesigns: Boolean,
    val subscriptions: Boolean,
    val number: String,
    val internetLimit: InternetLimitDB,
    val changePin: Boolean,
    val lock: Boolean,
    val creditLimit: Boolean,
    val unlock: Boolean,
    val rename: Boolean,
    val getCVV: Boolean,
    val cardSecuritySettings: Boolean,
    val withDrawCash: WithDrawCashDB?,
    val buttonReopenCard: String?,
    val topUpCardByLink:Boolean,
    val depositProperty: DepositPropertyDB?,
    val p2pOutside: P2pOutsideDB?,
    val vipCardService: VipCardServiceDB?,
    val doubleConversionSettings: DoubleConversionSettingsDB?,
    val reopenPhysical: ReopenPhysicalDB?,
    val buttonPhysicalATB: ButtonPhysicalATBDB?,
    val wallet: WalletDB?,
    val partners: Boolean,
    val statements: Boolean,
    val requisites: Boolean,
    val parentalSettings: Boolean,
    val clickToPay: ClickToPayDB?,
    val activationMsbCard: Boolean?,
    val cardSharing: Boolean?,
    val cashOrder: OrderCashDB?,
    val discountWallet: OrderCashDB?,
    val buttonReopenCardObj: ButtonReopenCardModelDB?,
    val upgradeToPlatinum: UpgradeToPlatinumButtonDB?,
    val screenInfo: CardScreenInfoDB?,
    val spendingControl:Boolean
)
