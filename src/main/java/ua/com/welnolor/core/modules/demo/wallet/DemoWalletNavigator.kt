/*
 * Declares the navigation actions the demo wallet screen can trigger. Every action except goToLink
 * receives the DemoFlowModel, so an implementation can pass it on to the next demo screen or use
 * it to show a notice.
 */
package ua.com.welnolor.core.modules.demo.wallet

import com.example.domain.cardList.model.Card
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.demo.DemoFlowModel

abstract class DemoWalletNavigator : BaseNavigator() {

    abstract fun goToProfileSettings(demoFlowModel:DemoFlowModel)
    abstract fun goTOSpendingAnalytic(demoFlowModel:DemoFlowModel)
    abstract fun goToPurse(demoFlowModel:DemoFlowModel)
    abstract fun goToSearch(demoFlowModel:DemoFlowModel)
    abstract fun goTransferToCard(demoFlowModel:DemoFlowModel)
    abstract fun goToMobPay(demoFlowModel:DemoFlowModel)
    abstract fun goToLink(link: String)
    abstract fun goToSupport(demoFlowModel:DemoFlowModel)
    abstract fun goToCardSettings(card: Card, demoFlowModel:DemoFlowModel)
}
