/*
 * Implements OrderCashDataStore by building the matching request model from the arguments,
 * wrapping it in BaseRequest and calling the corresponding OrderCashApi method. Results that
 * arrive as response objects (limits, branches, order info and the apply result) go through
 * toModel conversions into domain types. Areas, cities and dates are returned as the raw string
 * lists. Lookups chain by parameter: getCitiesOrder takes an area string, while getBranches and
 * getAvailableDates take a city string. Exceptions from the API are not caught here and propagate
 * to the caller.
 */
package com.example.data.order_cash.dataStore

import com.example.data.base.BaseDataStore
import com.example.data.base.BaseRequest
import com.example.data.convertions.toModel
import com.example.data.facade.OrderCashDataStore
import com.example.data.order_cash.api.OrderCashApi
import com.example.data.order_cash.model.request.DeleteCashOrderRequest
import com.example.data.order_cash.model.request.GetCashOrderRequest
import com.example.data.order_cash.model.request.OrderCashApplyCashOrderRequest
import com.example.data.order_cash.model.request.OrderCashGetBranchesRequest
import com.example.data.order_cash.model.request.OrderCashGetCitiesRequest
import com.example.data.order_cash.model.request.OrderCashGetLimitsRequest
import com.example.data.order_cash.model.request.OrderCashGetAreaRequest
import com.example.data.order_cash.model.request.OrderCashGetAvailableDatesRequest
import com.example.domain.branches.model.BankPointItem
import com.example.domain.order_cash.models.CashOrderInfoModel
import com.example.domain.order_cash.models.CashesModel
import com.example.domain.order_cash.models.OrderCashBaseSuccess

class OrderCashDataStoreImpl(
    private val api: OrderCashApi,
) : BaseDataStore(), OrderCashDataStore {

    /**
     * Sends a limits request built with no arguments; the single CashesResponse is converted as a
     * whole rather than element by element.
     */
    override suspend fun getLimits(): CashesModel {
        val request = BaseRequest(OrderCashGetLimitsRequest())
        return api.getLimits(request).toModel()
    }

    override suspend fun getAreas(): List<String> =
        api.getAreas(
            BaseRequest(OrderCashGetAreaRequest())
        )

    override suspend fun getCitiesOrder(area: String): List<String> =
        api.getCities(
            BaseRequest(
                OrderCashGetCitiesRequest(
                    area = area
                )
            )
        )

    /**
     * Each BankPointResponse is converted separately, so an empty list from the API yields an
     * empty list of BankPointItem.
     */
    override suspend fun getBranches(city: String): List<BankPointItem> =
        api.getBranches(
            BaseRequest(
                OrderCashGetBranchesRequest(
                    city = city
                )
            )
        ).map { it.toModel() }

    override suspend fun getAvailableDates(city: String): List<String> =
        api.getAvailableDates(
            BaseRequest(
                OrderCashGetAvailableDatesRequest(
                    city = city
                )
            )
        )

    /**
     * Currency and amount go through unchanged as Ints.
     */
    override suspend fun applyCashOrder(
        currency: Int,
        amount: Int,
        date: String,
        branch: String
    ): OrderCashBaseSuccess =
        api.applyCashOrder(
            BaseRequest(
                OrderCashApplyCashOrderRequest(
                    currency = currency,
                    amount = amount,
                    date = date,
                    branch = branch
                )
            )
        ).toModel()

    override suspend fun getCashOrders(): List<CashOrderInfoModel> =
        api.getCashOrders(
            BaseRequest(GetCashOrderRequest())
        ).map { it.toModel() }

    /**
     * Returns nothing; completing without an exception is the only sign that the order with this
     * id was deleted.
     */
    override suspend fun deleteCashOrder(id: Int) {
        api.deleteCashOrder(
            BaseRequest(
                DeleteCashOrderRequest(
                    id = id
                )
            )
        )
    }
}
