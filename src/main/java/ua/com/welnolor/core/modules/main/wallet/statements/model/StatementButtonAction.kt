/*
 * Defines a closed set of stateless button actions that all implement ButtonAction, each a
 * singleton object with no data. Because the class is sealed, these are all of its subtypes, so a
 * when expression over StatementButtonAction can be exhaustive without an else branch. Actions are
 * compared by identity, as only one instance of each exists.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.model

import ua.com.welnolor.core.models.ButtonAction

/**
 * Статичные действия для кнопок
 */
sealed class StatementButtonAction : ButtonAction {
    /**
     * Objects carry no parameters, so any data an action needs must come from wherever the button
     * is handled.
     */
    object ContactlessPayment : StatementButtonAction()
    object Vygoda : StatementButtonAction()
    object PreviousTariffs : StatementButtonAction()
    object IncreaseLimit : StatementButtonAction()
    object ChangeInternetLimit : StatementButtonAction()
    object LimitsAndRestrictions : StatementButtonAction()
    object CancelPayment : StatementButtonAction()
    object ReplenishCard : StatementButtonAction()
    object CheckCvv : StatementButtonAction()
    object CashWithdrawal : StatementButtonAction()
    object GeolocationOperation : StatementButtonAction()
    object ChangePin : StatementButtonAction()
    object SafeSettings : StatementButtonAction()
    object ChargeCard : StatementButtonAction()
    object AcquiringTransactions : StatementButtonAction()
    object Reissue : StatementButtonAction()
    object Help : StatementButtonAction()
    object Departments : StatementButtonAction()
    object SendEmail : StatementButtonAction()
    object Repeat : StatementButtonAction()
    object CreateRegularMob : StatementButtonAction()
    object DoubleConversation : StatementButtonAction()
    object CurrencyExchange : StatementButtonAction()
    object Receipt : StatementButtonAction()
    object PayLine : StatementButtonAction()
    object DfmDocuments : StatementButtonAction()
    object Installment : StatementButtonAction()
    object Subscriptions : StatementButtonAction()
    object Tariffs : StatementButtonAction()
    object UrgentTransfers : StatementButtonAction()
    object CreateRegularP2p : StatementButtonAction()
    object CreateRegularCommunal : StatementButtonAction()
    /**
     * Adding a new object here makes every exhaustive when over this type fail to compile until
     * the new case is handled.
     */
    object InviteFriend : StatementButtonAction()
}
