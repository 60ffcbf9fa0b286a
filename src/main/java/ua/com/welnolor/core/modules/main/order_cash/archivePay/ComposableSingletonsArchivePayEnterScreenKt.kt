/*
 * Holds two composable lambdas that draw parts of the archive screen from fixed sample data with
 * empty callbacks, so neither needs a view model or navigation. The first builds one
 * CashOrderInfoModel by hand, with a single CurrencyModel, status SUCCESS_PAID and a BankPointItem
 * whose seven schedule entries are blank strings, then shows it through CashOrderInfoItem. The
 * second passes the list from mockInfoListOfInfoModel to ArchivePayEnter together with 0 and three
 * no-op lambdas.
 */
package ua.com.welnolor.core.modules.main.order_cash.archivePay

import androidx.compose.runtime.Composable
import com.example.domain.branches.model.BankPointItem
import com.example.domain.branches.model.BankPointSchedule2Model
import com.example.domain.branches.model.BankPointScheduleItem
import com.example.domain.branches.model.BankPointScheduleModel
import com.example.domain.branches.model.BankPointType
import com.example.domain.order_cash.models.CashOrderInfoModel
import com.example.domain.order_cash.models.CurrencyModel
import com.example.domain.order_cash.models.OrderCashEnum
import com.example.domain.replenishment.model.Coordinates
import ua.com.welnolor.core.modules.main.order_cash.mockInfoListOfInfoModel

/**
 * Each lambda is a val of this object, so the same instance is returned on every access. Neither
 * lambda captures outside state, and a click in either one does nothing.
 */
object `ComposableSingletons$ArchivePayEnterScreenKt` {
    // Single archived cash order item built from sample data
    internal val `lambda$-1473908848`: @Composable () -> Unit = {
        val info1 = CashOrderInfoModel(
            "Україна Тестова обл. м. Тестове просп. Прикладний Д. 1",
            "",
            listOf(CurrencyModel(100000, 748)),
            BankPointItem(
                "",
                Coordinates(49.423818, 32.016045),
                23.0,
                false,
                "nameOfBankPoint",
                BankPointScheduleModel(
                    BankPointScheduleItem("", ""),
                    BankPointScheduleItem("", ""),
                    BankPointScheduleItem("", ""),
                    BankPointScheduleItem("", ""),
                    BankPointScheduleItem("", ""),
                    BankPointScheduleItem("", ""),
                    BankPointScheduleItem("", "")),
                BankPointSchedule2Model(""),
                "filialBranch",
                BankPointType.BRANCH,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                "owner"),
            "20.09.2023",
            "",
            "",
            1168,
            OrderCashEnum.SUCCESS_PAID)
        CashOrderInfoItem(archiveItem = info1, onItemClick = {})
    }

    // Archive list filled with the mock orders and no-op callbacks
    internal val `lambda$1568167203`: @Composable () -> Unit = {
        val previewData: List<CashOrderInfoModel> = mockInfoListOfInfoModel()
        ArchivePayEnter(previewData,
            0,
            {},
            {},
            {})
    }
}
