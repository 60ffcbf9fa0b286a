package ua.com.welnolor.core.modules.main.order_cash

import com.example.domain.branches.model.BankPointItem
import com.example.domain.branches.model.BankPointSchedule2Model
import com.example.domain.branches.model.BankPointType
import com.example.domain.order_cash.models.CashOrderInfoModel
import com.example.domain.order_cash.models.CurrencyModel
import com.example.domain.order_cash.models.OrderCashEnum
import com.example.domain.replenishment.model.Coordinates

// Mock cash orders, one for each of several statuses
fun mockInfoListOfInfoModel(): List<CashOrderInfoModel> {
    // Each call builds a new list, so callers never share or mutate the same instance.
    val infoList = mutableListOf<CashOrderInfoModel>()

    // All five entries share number 1168, the same branch and the same currency line, so they
    // can't be told apart by number; only status and createdDate differ.
    infoList.add(
        CashOrderInfoModel(
            address = "Приклад, вул. Зразкова, 1",
            myPhoneNumber = null,
            listOfCurrencies = listOf(
                CurrencyModel(
                    100000,
                    748
                ),
            ),
            selectedBank = BankPointItem(
                "",
                Coordinates(
                    latitude = 49.423818,
                    longitude = 32.016045
                ),
                23.0,
                false,
                "nameOfBankPoint",
                null,
                BankPointSchedule2Model(workTimeSample = ""),
                "",
                BankPointType.BRANCH,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                "owner"
            ),
            createdDate = "20.09.2023",
            deliverTime = "",
            deliverBy = "",
            number = 1168,
            status = OrderCashEnum.SUCCESS_PAID
        )
    )

    infoList.add(
        CashOrderInfoModel(
            address = "Приклад, вул. Зразкова, 1",
            myPhoneNumber = null,
            listOfCurrencies = listOf(
                CurrencyModel(
                    100000,
                    748
                ),
            ),
            selectedBank = BankPointItem(
                "",
                Coordinates(
                    latitude = 49.423818,
                    longitude = 32.016045
                ),
                23.0,
                false,
                "nameOfBankPoint",
                null,
                BankPointSchedule2Model(workTimeSample = ""),
                "",
                BankPointType.BRANCH,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                "owner"
            ),
            createdDate = "20.09.2023",
            deliverTime = "",
            deliverBy = "",
            number = 1168,
            status = OrderCashEnum.CLOSED
        )
    )

    infoList.add(
        CashOrderInfoModel(
            address = "Приклад, вул. Зразкова, 1",
            myPhoneNumber = null,
            listOfCurrencies = listOf(
                CurrencyModel(
                    100000,
                    748
                ),
            ),
            selectedBank = BankPointItem(
                "",
                Coordinates(
                    latitude = 49.423818,
                    longitude = 32.016045
                ),
                23.0,
                false,
                "nameOfBankPoint",
                null,
                BankPointSchedule2Model(workTimeSample = ""),
                "",
                BankPointType.BRANCH,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                "owner"
            ),
            createdDate = "21.02.2024",
            deliverTime = "",
            deliverBy = "",
            number = 1168,
            status = OrderCashEnum.DELETED
        )
    )

    infoList.add(
        CashOrderInfoModel(
            address = "Приклад, вул. Зразкова, 1",
            myPhoneNumber = null,
            listOfCurrencies = listOf(
                CurrencyModel(
                    100000,
                    748
                ),
            ),
            selectedBank = BankPointItem(
                "",
                Coordinates(
                    latitude = 49.423818,
                    longitude = 32.016045
                ),
                23.0,
                false,
                "nameOfBankPoint",
                null,
                BankPointSchedule2Model(workTimeSample = ""),
                "",
                BankPointType.BRANCH,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                "owner"
            ),
            createdDate = "21.02.2024",
            deliverTime = "",
            deliverBy = "",
            number = 1168,
            status = OrderCashEnum.NEW
        )
    )

    // The list keeps insertion order, one entry per status, with this one last.
    infoList.add(
        CashOrderInfoModel(
            address = "Приклад, вул. Зразкова, 1",
            myPhoneNumber = null,
            listOfCurrencies = listOf(
                CurrencyModel(
                    100000,
                    748
                ),
            ),
            selectedBank = BankPointItem(
                "",
                Coordinates(
                    latitude = 49.423818,
                    longitude = 32.016045
                ),
                23.0,
                false,
                "nameOfBankPoint",
                null,
                BankPointSchedule2Model(workTimeSample = ""),
                "",
                BankPointType.BRANCH,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                "owner"
            ),
            createdDate = "22.02.2024",
            deliverTime = "",
            deliverBy = "",
            number = 1168,
            status = OrderCashEnum.SUCCESS_DELIVERED
        )
    )
    return infoList
}
