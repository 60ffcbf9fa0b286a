/*
 * Declares the two extra navigation targets of the currency exchange flow, a success screen and
 * opening an account or card, on top of the base confirm navigator.
 */
package ua.com.welnolor.core.modules.main.business.currencyExchange

import com.example.domain.virtualCard.models.CardAndAccountModel

import ua.com.welnolor.core.modules.base.confirm.BaseConfirmNavigatorImpl
import ua.com.welnolor.core.modules.main.business.currencyExchange.model.SuccessCurrencyExchangePayModel

abstract class MsbCurrencyExchangeNavigator : BaseConfirmNavigatorImpl() {

    abstract fun goToSuccessScreen(successModel: SuccessCurrencyExchangePayModel)
    abstract fun goToOpenFopAccountOrCard(cardAccount: CardAndAccountModel)

}
