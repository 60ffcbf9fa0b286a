/*
 * Holds the card settings payload that Gson fills from JSON, mapping each key through its
 * SerializedName annotation. Most entries are nullable Boolean flags, and the rest are nested
 * response objects or strings. Only number and internetLimit are declared non-null. Property names
 * can differ from their keys, as with dcc_card mapped to doubleConversionSettings. Renaming a
 * property is therefore harmless, but editing an annotation string changes which JSON key is read.
 */
package com.example.data.commonwallet.model.response

import com.example.data.cardList.model.response.CardScreenInfoResponse
import com.google.gson.annotations.SerializedName

/**
 * Gson does not apply Kotlin's null checks, so a key missing from the payload still leaves number
 * or internetLimit null at runtime; callers should treat these as present only when the server
 * sends them. A null in any nullable field covers both an absent key and an explicit JSON null.
 * cashOrder and discountWallet share the OrderCashResponse type but are read from separate keys.
 */
data class CardSettingsResponse(
    @SerializedName("available_designs")
    val availableDesigns: Boolean?,
    @SerializedName("number")
    val number: String,
    @SerializedName("internet_limit")
    val internetLimit: InternetLimitResponse,
    @SerializedName("change_PIN")
    val changePin: Boolean?,
    @SerializedName("lock")
    val lock: Boolean?,
    @SerializedName("credit_limit")
    val creditLimit: Boolean?,
    @SerializedName("unlock")
    val unlock: Boolean?,
    @SerializedName("rename")
    val rename: Boolean?,
    @SerializedName("getCVV")
    val getCVV: Boolean?,
    @SerializedName("card_security_settings")
    val cardSecuritySettings: Boolean?,
    @SerializedName("with_draw_cash")
    val withDrawCash: WithDrawCashResponse?,
    @SerializedName("button_reopen_card")
    val buttonReopenCard: String?,
    @SerializedName("top_up_card_by_link")
    val topUpCardByLink: Boolean?,
    @SerializedName("deposit_property")
    val depositProperty: ApiDepositProperty?,
    @SerializedName("p2p_outside")
    val p2pOutside: P2pOutsideResponse?,
    @SerializedName("vip_card_service")
    val vipCardService: VipCardService?,
    @SerializedName("dcc_card")
    val doubleConversionSettings: ApiDoubleConversionSettings?,
    @SerializedName("reopen_physical")
    val reopenPhysical: ReopenPhysicalResponse?,
    @SerializedName("button_physical_ATB")
    val buttonPhysicalATB: ButtonPhysicalATBResponse?,
    @SerializedName("wallet")
    val wallet: WalletResponse?,
    @SerializedName("partners")
    val partners: Boolean?,
    @SerializedName("statements")
    val statements: Boolean?,
    @SerializedName("requisites")
    val requisites: Boolean?,
    @SerializedName("parental_settings")
    val parentalSettings: Boolean?,
    @SerializedName("click_to_pay")
    val clickToPay: ClickToPayResponse?,
    @SerializedName("activation_msb_card")
    val activationMsbCard: Boolean?,
    @SerializedName("card_sharing")
    val cardSharing: Boolean?,
    @SerializedName("button_reopen_card_obj")
    val buttonReopenCardObj: ButtonReopenCardObj?,
    @SerializedName("upgrade_to_platinum")
    val upgradeToPlatinum: UpgradeToPlatinumButtonResponse?,
    @SerializedName("cash_order")
    val cashOrder: OrderCashResponse?,
    @SerializedName("discount_wallet")
    val discountWallet: OrderCashResponse?,
    @SerializedName("screen_info")
    val screenInfo: CardScreenInfoResponse?,
    @SerializedName("subscriptions")
    val subscriptions: Boolean?,
    @SerializedName("spending_control")
    val spendingControl: Boolean?
)
