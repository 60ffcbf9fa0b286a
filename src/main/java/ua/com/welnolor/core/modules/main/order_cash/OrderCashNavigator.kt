/*
 * Declares the cash order feature's navigation as abstract methods on BaseNavigator. Each method
 * takes the model its target screen needs, and OrderCashNavigatorImpl supplies the fragment
 * transitions.
 */
package ua.com.welnolor.core.modules.main.order_cash

import com.example.domain.branches.model.BankPointItem
import com.example.domain.order_cash.models.CashOrderInfoModel
import com.example.domain.order_cash.models.OrderCashBaseSuccess
import com.example.domain.order_cash.models.PayContentCashOrderModel
import com.example.domain.replenishment.model.Coordinates
import com.google.android.gms.maps.model.LatLng
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class OrderCashNavigator  : BaseNavigator(){
    abstract fun goToArchiveDetail(model: CashOrderInfoModel)
    abstract fun goToPayPreview(model: PayContentCashOrderModel)
    abstract fun goToArchives(infoList: List<CashOrderInfoModel>)
    /**
     * isFirsScreen is passed through unchanged; the implementation stores it in shared state
     * before it opens the map.
     */
    abstract fun goToMapOrderCash(coordinates: BankPointItem, isFirsScreen: Boolean)
    abstract fun goToApplySuccess(model: OrderCashBaseSuccess)
    abstract fun goToOrderCashScreen()
    abstract fun goToDirections(origin: LatLng, destination: Coordinates)
}
