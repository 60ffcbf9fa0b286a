package ua.com.welnolor.core.modules.main.more.model

import ua.com.welnolor.core.models.ButtonAction

/**
 * Actions of the buttons on the "More" screen. [name] is stable: it keys the opened-categories
 * list kept in shared preferences.
 */
sealed class MoreButtonAction(val name: String) : ButtonAction {
    object ABusiness : MoreButtonAction("ABusiness")
    object Abroad : MoreButtonAction("Abroad")
    object Cashback : MoreButtonAction("Cashback")
    object Charity : MoreButtonAction("Charity")
    object Communal : MoreButtonAction("Communal")
    object CurrencyExchange : MoreButtonAction("CurrencyExchange")
    object DynamoMarketplace : MoreButtonAction("DynamoMarketplace")
    object ESim : MoreButtonAction("ESim")
    object FopReferral : MoreButtonAction("FopReferral")
    object GreetingFlyer : MoreButtonAction("GreetingFlyer")
    object Insurance : MoreButtonAction("Insurance")
    object Invitation : MoreButtonAction("Invitation")
    object LimitsAndRestrictions : MoreButtonAction("LimitsAndRestrictions")
    object Loyalty : MoreButtonAction("Loyalty")
    object Map : MoreButtonAction("Map")
    object MobPay : MoreButtonAction("MobPay")
    object OpenNewCard : MoreButtonAction("OpenNewCard")
    object OrderCash : MoreButtonAction("OrderCash")
    object OtherPayments : MoreButtonAction("OtherPayments")
    object PostcardStNicholas : MoreButtonAction("PostcardStNicholas")
    object QRAcquiring : MoreButtonAction("QRAcquiring")
    object ReplenishCard : MoreButtonAction("ReplenishCard")
    object SafetyMeasures : MoreButtonAction("SafetyMeasures")
    object ScanQRCode : MoreButtonAction("ScanQRCode")
    object Statement : MoreButtonAction("Statement")
    object Subscriptions : MoreButtonAction("Subscriptions")
    object Support : MoreButtonAction("Support")
    object Timesheet : MoreButtonAction("Timesheet")
    object TransferToCard : MoreButtonAction("TransferToCard")
    object UrgentTranslations : MoreButtonAction("UrgentTranslations")
}
