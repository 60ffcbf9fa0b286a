/*
 * Closed set of menu actions with one data-less singleton object per action, so a when over
 * MenuButtonAction can cover every case without an else branch.
 */
package ua.com.welnolor.core.models

/**
 * These objects hold no state, so comparing two actions is an identity check.
 */
sealed class MenuButtonAction : ButtonAction {
    object MobPay : MenuButtonAction()
    object PaymentByDetails : MenuButtonAction()
    object InternationalTransfers : MenuButtonAction()
    object OtherBankPayments : MenuButtonAction()
    object RegularPayments : MenuButtonAction()
    object CurrencyExchange : MenuButtonAction()
    object ReplenishCard : MenuButtonAction()
    object PaymentRequest : MenuButtonAction()
    object UkrainianPayment : MenuButtonAction()
    object Communal : MenuButtonAction()
    object Charity : MenuButtonAction()
    object Fines : MenuButtonAction()
    object Parking : MenuButtonAction()
}
