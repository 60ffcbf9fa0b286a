/*
 * Declares the navigation contract that demo statement screens call to move on to the
 * waiting-identification step.
 */
package ua.com.welnolor.core.modules.demo.wallet.statements

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.demo.DemoFlowModel

abstract class DemoStatementsNavigator : BaseNavigator() {
    abstract fun goToDemoWaitingIdentification(
        demoFlowModel: DemoFlowModel,
    )
}
