package com.example.data.convertions

import com.example.data.order_cash.model.response.ApplyResponse
import com.example.data.order_cash.model.response.BaseOrderCashResponse
import com.example.data.order_cash.model.response.CashOrderInfoResponse
import com.example.data.order_cash.model.response.CashResponse
import com.example.data.order_cash.model.response.CashesResponse
import com.example.data.order_cash.model.response.CurrencyResponse
import com.example.data.order_cash.model.response.SuccessOrderCashResponse
import com.example.domain.order_cash.models.ApplyModel
import com.example.domain.order_cash.models.CashModel
import com.example.domain.order_cash.models.CashOrderInfoModel
import com.example.domain.order_cash.models.CashesModel
import com.example.domain.order_cash.models.CurrencyModel
import com.example.domain.order_cash.models.OrderCashBaseSuccess
import com.example.domain.order_cash.models.OrderCashEnum
import com.example.domain.order_cash.models.SuccessOrderCashModel

/**
 * Перетворює об'єкт відповіді [CashesResponse] у модель [CashesModel].
 */
internal fun CashesResponse.toModel(): CashesModel = CashesModel(
    ua = ua?.toModel(),
    eur = eur?.toModel(),
    usd = usd?.toModel(),
)

/**
 * Перетворює об'єкт відповіді [CashResponse] у модель [CashModel].
 */
internal fun CashResponse.toModel(): CashModel = CashModel(
    max = max ?: "0",
    min = min ?: "0",
    sumClient = sumClient ?: "0",
    multiplicity = multiplicity ?: 0,
)

/**
 * Перетворює об'єкт відповіді [ApplyResponse] у модель [ApplyModel].
 */
internal fun ApplyResponse.toModel(): ApplyModel = ApplyModel(
    address = address.orEmpty(),
    branch = branch.orEmpty(),
    currencies = currencies?.map { currency -> currency?.toModel() },
    dataBranch = dataBranch?.toModel(),
    dateOnOrder = dateOnOrder.orEmpty(),
    id = id ?: 0,
    status = status.orEmpty(),
)

/**
 * Перетворює об'єкт відповіді [BaseOrderCashResponse] у базову модель [OrderCashBaseSuccess].
 */
internal fun BaseOrderCashResponse.toModel(): OrderCashBaseSuccess =
    OrderCashBaseSuccess(success = success?.toModel())

/**
 * Перетворює об'єкт відповіді [SuccessOrderCashResponse] у модель [SuccessOrderCashModel].
 */
internal fun SuccessOrderCashResponse.toModel(): SuccessOrderCashModel =
    SuccessOrderCashModel(
        message = message,
        subMessage = subMessage,
        header = header,
    )

/**
 * Перетворює об'єкт відповіді [CurrencyResponse] у модель [CurrencyModel].
 */
internal fun CurrencyResponse.toModel(): CurrencyModel = CurrencyModel(
    amount = amount ?: 0,
    currency = currency ?: 0,
)

/**
 * Перетворює об'єкт відповіді [CashOrderInfoResponse] у модель [CashOrderInfoModel].
 */
internal fun CashOrderInfoResponse.toModel(): CashOrderInfoModel = CashOrderInfoModel(
    address = address.orEmpty(),
    branch = branch.orEmpty(),
    currencies = currencies?.map { it?.toModel() },
    dataBranch = dataBranch?.toModel(),
    dateOnOrder = dateOnOrder.orEmpty(),
    dateOfOrder = dateOfOrder.orEmpty(),
    dateCreate = dateCreate.orEmpty(),
    id = id ?: 0,
    status = OrderCashEnum.getByStatus(status.orEmpty()),
)
