/*
 * Lists the fixed set of actions a car settings button can trigger, as singleton objects that a
 * when expression can match exhaustively.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto.model

import ua.com.welnolor.core.models.ButtonAction

sealed class MyAutoSettingButtonAction : ButtonAction {

    object Design : MyAutoSettingButtonAction()
    object Delete : MyAutoSettingButtonAction()
    object Gearbox : MyAutoSettingButtonAction()
    object Mileage : MyAutoSettingButtonAction()
    object TechnicalInspection : MyAutoSettingButtonAction()
}
