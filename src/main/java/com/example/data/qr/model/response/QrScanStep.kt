/*
 * Lists the QR scan steps, each paired with the exact wire string it stands for. Calling an entry
 * like a function returns that string.
 */
package com.example.data.qr.model.response

enum class QrScanStep(private val step: String) {
    RMK(step = "RMK"),
    A24_BUSINESS(step = "a24business"),
    BANK_ID(step = "bankId"),
    CONSOLIDATION(step = "consolidation"),
    P2P(step = "p2pInABank"),
    TRANSFER_PB(step = "transferToPB"),
    QR_AUTH_PAY(step = "qrAuthPayOffice"),
    TIME_TRACKING(step = "timeTracking"),
    VIEW_FORM(step = "view_form"),
    NON_CONTRACTUAL(step = "non-contractual"),
    SELECT_DIVISIONS(step = "selectDivisionsServices"),
    SETTINGS_RECIPIENT(step = "settingsRecepient"),
    /**
     * This value contains a space, and others mix camel case, snake case, hyphens and capitals, so
     * they must be copied exactly.
     */
    RECIPIENT_SELECTION(step = "recipient selection"),
    TOP_UP_CARD_BY_LINK(step = "topUpCardByLink"),
    ACTIVATION_ATB(step = "activationATB"),
    ACTIVATION_VYGODA(step = "activationVygoda"),
    ACTIVATION_ZELENA(step = "activationZelena"),
    OPEN_ATB(step = "openATB"),
    COBRAND_ATB(step = "cobrandATB"),
    PART_PAYMENT_VODAFONE(step = "part_payment_vodafone"),
    TRANSFER_TMC(step = "transfer_tmc"),
    FOLLOW_DEEPLINK(step = "follow_deeplink"),
    MADE_IN_UKRAINE(step = "made_in_ukraine"),
    DIYA_CARD(step = "DiyaCard"),
    DONATE(step = "donate");

    /**
     * For example, TRANSFER_PB() returns "transferToPB", not the entry name.
     */
    operator fun invoke(): String = step
}
