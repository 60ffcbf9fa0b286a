/*
 * Click handler bound to one order; it ignores the model it receives and always reports the bound
 * one.
 */
package ua.com.welnolor.core.modules.main.order_cash.archivePay

import com.example.domain.order_cash.models.CashOrderInfoModel

internal class CashOrderInfoClick(
    private val onItemClick: (CashOrderInfoModel) -> Unit,
    private val info: CashOrderInfoModel
) : (CashOrderInfoModel) -> Unit {

    override fun invoke(cashOrderInfoModel: CashOrderInfoModel) {
        onItemClick(info)
    }

}
