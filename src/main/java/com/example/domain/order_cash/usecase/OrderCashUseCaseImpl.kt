/*
 * Implements the cash-order use case by forwarding each call unchanged to the injected repository,
 * with no validation, caching or mapping. Results, exceptions and coroutine suspension all pass
 * straight through to the caller.
 */
package com.example.domain.order_cash.usecase

import com.example.domain.branches.model.BankPointItem
import com.example.domain.order_cash.models.CashOrderInfoModel
import com.example.domain.order_cash.models.CashesModel
import com.example.domain.order_cash.models.OrderCashBaseSuccess
import com.example.domain.order_cash.repository.OrderCashRepository

/**
 * The repository arrives through the constructor and cannot be reassigned, since it is a private
 * val.
 */
class OrderCashUseCaseImpl (private val orderCashRepository: OrderCashRepository) : OrderCashUseCase{
    override suspend fun getLimits(): CashesModel = orderCashRepository.getLimits()

    override suspend fun getAreas(): List<String> = orderCashRepository.getAreas()

    override suspend fun getCitiesOrder(area: String): List<String> = orderCashRepository.getCitiesOrder(area)

    override suspend fun getBranches(city: String): List<BankPointItem> = orderCashRepository.getBranches(city)

    override suspend fun getAvailableDates(city: String): List<String> = orderCashRepository.getAvailableDates(city)

    /**
     * The arguments are forwarded positionally. Reordering either signature could silently swap
     * the two Ints or the two Strings without a compile error.
     */
    override suspend fun applyCashOrder(currency: Int, amount: Int, date: String, branch: String): OrderCashBaseSuccess =
        orderCashRepository.applyCashOrder(currency, amount, date, branch)

    override suspend fun getCashOrders(): List<CashOrderInfoModel> = orderCashRepository.getCashOrders()

    override suspend fun deleteCashOrder(id: Int): Unit = orderCashRepository.deleteCashOrder(id)

}
