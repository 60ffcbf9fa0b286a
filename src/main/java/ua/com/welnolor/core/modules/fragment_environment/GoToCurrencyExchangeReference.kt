/*
 * Presents goToCurrencyExchange of a specific FragmentEnvironmentNavigator as a Function1
 * accepting a CurrencyExchangeModel, letting callers trigger that navigation without holding the
 * navigator.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.business.currencyExchange.model.CurrencyExchangeModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class GoToCurrencyExchangeReference(fragment: FragmentEnvironmentNavigator) : FunctionReferenceImpl(1,
    fragment, FragmentEnvironmentNavigator::class.java, "goToCurrencyExchange", "goToCurrencyExchange(Lcom/example/domain/business/currencyExchange/model/CurrencyExchangeModel;)V", 0),
    Function1<CurrencyExchangeModel, Unit> {
    /**
     * Delegates straight to the bound navigator's method and returns Unit.
     */
    override fun invoke(p1: CurrencyExchangeModel) {
        (this.receiver as FragmentEnvironmentNavigator).goToCurrencyExchange(p1)
    }
}
