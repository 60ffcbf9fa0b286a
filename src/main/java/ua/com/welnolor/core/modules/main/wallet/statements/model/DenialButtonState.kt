/*
 * Lists button kinds, each tied to a fixed string key in type, such as SUPPORT to "support".
 */
package ua.com.welnolor.core.modules.main.wallet.statements.model

enum class DenialButtonState(val type: String) {

    SUPPORT("support"),
    DEPARTMENTS("departments"),
    CARD_REISSUE("card_reissue"),
    /**
     * The key refill_card differs from the constant name REFILL, so a lookup must compare type,
     * not the enum name.
     */
    REFILL("refill_card"),
    CHECK_CVV("check_cvv"),
    DOUBLE_CONVERSION("double_conversion"),
    /**
     * ATM_CASH, CANCEL_OPERATION, MAGNETIC_STRIPE and NFC all carry a security_settings_ prefix in
     * type that their names lack.
     */
    ATM_CASH("security_settings_atm_cash_withdrawal"),
    CANCEL_OPERATION("security_settings_cancel_operations"),
    MAGNETIC_STRIPE("security_settings_magnetic_stripe_payment"),
    CURRENCY_EXCHANGE("currency_exchange"),
    EXPRESS_TRANSFERS("express_transfers"),
    SUBSCRIPTIONS("subscriptions"),
    NFC("security_settings_contactless_payment"),
    INTERNET_LIMIT("internet_limit"),
    PIN_CHANGE("pin_change"),
    SAFE_SETTINGS("safe_settings"),
    INTERNET_SETTINGS_LIMIT("internet_settings_limit"),
    LIMITS_AND_RESTRICTIONS("limits_and_restrictions"),
    INTERNET_SETTINGS_3DS("internet_settings_3ds"),
    DFM_DOCUMENTS("dfm_documents")
}
