package com.example.data.facade

import com.example.domain.branches.model.BankPointItem
import com.example.domain.order_cash.models.CashOrderInfoModel
import com.example.domain.order_cash.models.CashesModel
import com.example.domain.order_cash.models.OrderCashBaseSuccess

interface OrderCashDataStore {
    suspend fun getLimits(): CashesModel
    suspend fun getAreas() : MutableList<String>
    suspend fun getCitiesOrder(area: String): MutableList<String>
    suspend fun getBranches(city: String): MutableList<BankPointItem>
    /**
     * Unlike the other lookups, available dates may come back null as well as empty.
     */
    suspend fun getAvailableDates(city: String): MutableList<String>?
    suspend fun applyCashOrder(currency: Int, amount: Int, date: String, branch: String): OrderCashBaseSuccess
    suspend fun getCashOrders(): MutableList<CashOrderInfoModel>
    suspend fun deleteCashOrder(id: Int): Unit
}
