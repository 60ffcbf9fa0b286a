/*
 * Maps a currency code to display data and an order status to its label. getCurrencyFlag bundles
 * two icons and two localized strings into an OrderCashFlagModel, while getStatusContent resolves
 * a string resource per status and must run inside composition.
 */
package ua.com.welnolor.core.modules.main.order_cash.models

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.example.domain.order_cash.models.OrderCashEnum
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.utils.CardsUtils

object OrderCashFactory {
    fun getCurrencyFlag(
        ccy: String,
        context: Context = CoreManager.activity
    ): OrderCashFlagModel {
        // Codes other than UAH, EUR and USD fall back to the USD icon but get empty strings below.
        val flagRes = when (ccy) {
            "UAH" -> R.drawable.ic_currency_uah
            "EUR" -> R.drawable.ic_currency_eur
            "USD" -> R.drawable.ic_currency_usd
            else -> R.drawable.ic_currency_usd
        }

        // This second icon comes from CardsUtils, independent of the when above.
        val ccyFlagRes = CardsUtils.getCcyFlagRes(
            CardsUtils.getCcyNameNumber(ccy)
        )

        val sumName = when (ccy) {
            "UAH" -> context.getString(R.string.order_cash_enter_sun_uah)
            "EUR" -> context.getString(R.string.order_cash_enter_sun_eur)
            "USD" -> context.getString(R.string.order_cash_enter_sun_ucd)
            else -> ""
        }
        val nameCcy = when (ccy) {
            "UAH" -> context.getString(R.string.order_cash_uah)
            "EUR" -> context.getString(R.string.order_cash_eur)
            "USD" -> context.getString(R.string.order_cash_usd)
            else -> ""
        }
        // The icon from the when goes into currencyResId and the CardsUtils icon into flagResId.
        return OrderCashFlagModel(
            flagResId = ccyFlagRes,
            currencyResId = flagRes,
            currency = ccy,
            message  = sumName,
            textCurrency = nameCcy
        )
    }
}


@Composable
fun getStatusContent(status: OrderCashEnum): String {
    // Exhaustive over the enum, so adding a value breaks compilation until it is mapped.
    return when (status) {
        OrderCashEnum.NEW -> {
            stringResource(R.string.order_cash_in_processing)
        }
        OrderCashEnum.SUCCESS_DELIVERED -> {
            stringResource(R.string.order_cash_delivered)
        }
        OrderCashEnum.SUCCESS_PAID -> {
            stringResource(R.string.order_cash_processed_successfully)
        }
        OrderCashEnum.DELETED -> {
            stringResource(R.string.order_cash_deleted)
        }
        // CLOSED reuses the text of NEW, and CANCEL_INS below reuses the delivered text.
        OrderCashEnum.CLOSED -> {
            stringResource(R.string.order_cash_in_processing)
        }
        OrderCashEnum.CANCEL_INS -> {
            stringResource(R.string.order_cash_delivered)
        }
    }
}
