/*
 * Defines the navigation operations DemoMainActivity needs: one per bottom tab, mostly taking the
 * current DemoFlowModel, plus the next-step, profile-settings and slide-direction calls. Concrete
 * behaviour comes from a subclass of BaseActivityNavigator.
 */
package ua.com.welnolor.core.modules.demo

import com.example.domain.cardOrder.model.CardOrder

import ua.com.welnolor.core.modules.base.navigator.BaseActivityNavigator

abstract class DemoMainNavigator : BaseActivityNavigator() {
    // NavBar
    abstract fun goToWallet(demoFlowModel: DemoFlowModel)
    abstract fun goToLoans(demoFlowModel: DemoFlowModel)
    abstract fun goToDeposits(demoFlowModel: DemoFlowModel)
    abstract fun goToOtherPayments(demoFlowModel: DemoFlowModel)
    abstract fun goToDemoCashBack()
    abstract fun goToMore(demoFlowModel: DemoFlowModel)

    // Other
    abstract fun goToNextStep(cardOrder: CardOrder)
    abstract fun goToProfileSettings(demoFlowModel: DemoFlowModel)
    /**
     * DemoMainActivity calls this before every tab navigation in showSelectedScreen.
     */
    abstract fun setIsToRight(isToRight: Boolean)
}
