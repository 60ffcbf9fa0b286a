/*
 * Implements the domain cash-order repository by passing every call straight to the
 * OrderCashDataStore given in the constructor. The calls cover reading limits, going from areas to
 * the cities of an area and then to a city's branches and available dates, submitting an order,
 * listing orders and deleting one. Nothing is cached, mapped or caught here, so results and
 * exceptions come directly from the data store.
 */
package com.example.data.order_cash.repository

import com.example.data.facade.OrderCashDataStore
import com.example.domain.branches.model.BankPointItem
import com.example.domain.order_cash.models.CashOrderInfoModel
import com.example.domain.order_cash.models.CashesModel
import com.example.domain.order_cash.models.OrderCashBaseSuccess
import com.example.domain.order_cash.repository.OrderCashRepository

class OrderCashRepositoryImpl(
    private val orderCashDataStore: OrderCashDataStore
) : OrderCashRepository {
    override suspend fun getLimits(): CashesModel {
        return orderCashDataStore.getLimits()
    }

    override suspend fun getAreas(): List<String> = orderCashDataStore.getAreas()

    override suspend fun getCitiesOrder(area: String): List<String> =
        orderCashDataStore.getCitiesOrder(area)

    override suspend fun getBranches(city: String): List<BankPointItem> =
        orderCashDataStore.getBranches(city)

    override suspend fun getAvailableDates(city: String): List<String> =
        orderCashDataStore.getAvailableDates(city)

    /**
     * Arguments are forwarded in the same order and unchanged; currency and amount stay plain Ints
     * with no conversion at this layer.
     */
    override suspend fun applyCashOrder(
        currency: Int,
        amount: Int,
        date: String,
        branch: String
    ): OrderCashBaseSuccess =
        orderCashDataStore.applyCashOrder(currency, amount, date, branch)

    override suspend fun getCashOrders(): List<CashOrderInfoModel> =
        orderCashDataStore.getCashOrders()

    override suspend fun deleteCashOrder(id: Int) {
        orderCashDataStore.deleteCashOrder(id)
    }

}
