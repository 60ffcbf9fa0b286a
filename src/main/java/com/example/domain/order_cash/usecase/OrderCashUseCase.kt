/*
 * Mirrors the repository contract method for method, with the same parameters and return types.
 * Callers can depend on this layer instead of on the repository directly.
 */
package com.example.domain.order_cash.usecase

import com.example.domain.branches.model.BankPointItem
import com.example.domain.order_cash.models.CashOrderInfoModel
import com.example.domain.order_cash.models.CashesModel
import com.example.domain.order_cash.models.OrderCashBaseSuccess

interface OrderCashUseCase {

    suspend fun getLimits() : CashesModel
    suspend fun getAreas() : List<String>
    suspend fun  getCitiesOrder(area: String) : List<String>
    suspend fun getBranches(city: String): List<BankPointItem>
    suspend fun getAvailableDates(city: String): List<String>
    suspend fun applyCashOrder(currency: Int, amount: Int, date: String, branch: String) : OrderCashBaseSuccess
    suspend fun getCashOrders() : List<CashOrderInfoModel>
    /**
     * Returns Unit, so a successful delete carries no payload and any failure can only surface as
     * an exception.
     */
    suspend fun deleteCashOrder(id: Int) : Unit

}
