/*
 * Process-wide mutable order-cash state; strings start empty, isNeedUpdateLimits false and
 * isFirstScreen true until set.
 */
package ua.com.welnolor.core.modules.main.order_cash.models

object OrderCashObject {
    var isNeedUpdateLimits = false
    var area: String = ""
    var city: String = ""
    var branch: String = ""
    var date: String = ""
    var nameOfBankPoint: String = ""
    var isFirstScreen: Boolean = true
}
