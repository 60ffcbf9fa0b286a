/*
 * Declares the screens the limits section can open: NBU limits with an optional last-update value,
 * internet limits for a card limit model, instant IBAN transfers, and a details page built from a
 * URL and a title.
 */
package ua.com.welnolor.core.modules.main.more.limits.nbuLimit

import com.example.domain.commonwallet.model.NewCardLimitModel
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class LimitsNavigator : BaseNavigator(){
    abstract fun goToNbuLimits(lastUpdate: String?)
    abstract fun goToInternetLImits(limits: NewCardLimitModel)
    abstract fun goToInstantTransfersIban()
    abstract fun goToDetails(url: String, title: String)
}
