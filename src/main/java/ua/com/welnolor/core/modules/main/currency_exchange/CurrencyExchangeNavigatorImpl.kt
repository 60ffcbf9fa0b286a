/*
 * Opens the exchange result screen: fields of SendPaySuccessDataModel go into a Bundle under fixed
 * keys, which the result fragment receives.
 */
package ua.com.welnolor.core.modules.main.currency_exchange

import android.os.Bundle
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.currency_exchange.models.SendPaySuccessDataModel
import ua.com.welnolor.core.modules.main.currency_exchange.result.ResultPaymentExchangeScreen

class CurrencyExchangeNavigatorImpl :
    CurrencyExchangeNavigator() {

    override fun goToSuccess(data: SendPaySuccessDataModel) {
        val bundle = Bundle().apply {
            // The card key is written only when cardTo is non-null, so the result screen must
            // handle its absence.
            data.cardTo?.let {
                putParcelable("current_card", it)
            }
            putDouble("P2P_AMOUNT_CE", data.amount)
            putString("P2P_CURRENCY_CE", data.currency)
            putBoolean("IS_CROSS_EXCHANGE_CE", data.isCrossExchange)
            putParcelable("P2P_EXTRA_CE", data.p2p)
            putParcelable("P2P_SUCCESS_EXTRA_CE", data.p2pSuccessModel)
        }
        // The bundle is built first; if no activity is available, the method returns and nothing
        // is shown.
        val activity = activity.get() ?: return
        CoreManager.showFragment(
            activity,
            ResultPaymentExchangeScreen::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }
}
