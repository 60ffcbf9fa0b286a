/*
 * Declares suspending calls for ordering cash at a branch: limits, areas, cities per area,
 * branches and available dates per city, placing an order, listing orders and deleting one by id.
 * Cities take an area, and branches and dates take a city, so each lookup needs a value from the
 * one before it.
 */
package com.example.data.facade

import com.example.domain.branches.model.BankPointItem
import com.example.domain.order_cash.models.CashOrderInfoModel
import com.example.domain.order_cash.models.CashesModel
import com.example.domain.order_cash.models.OrderCashBaseSuccess

interface OrderCashDataStore {
    suspend fun getLimits(): CashesModel
    suspend fun getAreas() : List<String>
    suspend fun getCitiesOrder(area: String): List<String>
    suspend fun getBranches(city: String): List<BankPointItem>
    suspend fun getAvailableDates(city: String): List<String>
    suspend fun applyCashOrder(currency: Int, amount: Int, date: String, branch: String): OrderCashBaseSuccess
    suspend fun getCashOrders(): List<CashOrderInfoModel>
    suspend fun deleteCashOrder(id: Int): Unit
}
