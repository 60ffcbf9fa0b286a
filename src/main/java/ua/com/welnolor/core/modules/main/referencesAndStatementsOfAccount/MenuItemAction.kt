/*
 * Maps each menu entry to the ident string a ButtonModel carries. The fragment compares
 * button.ident against these action values to choose how a click is handled.
 */
package ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount

enum class MenuItemAction(val action: String) {
    CARD_OR_ACCOUNT_STATEMENT("cardStatement"),
    REFERENCES_BY_CHECK_BTN("certificateAccounts"),
    REFERENCES_BY_CREDIT_BTN("certificateLoan"),
    REFERENCES_ABOUT_DEBT_BTN("certificateDebt"),
    REFERENCES_ABOUT_REQUISITES_BTN("certificateDetails"),
    REFERENCES_ABOUT_DECLARATION_BTN("declaration"),
    REFERENCES_ABOUT_CLOSE_CARD_BTN("certificateClosedCards"),
}
