/*
 * Defines the two fixed kinds of car-for-money offer, getting cash against a car and selling it.
 * Each kind bundles the string and icon resource ids a screen shows, plus a product string, and is
 * a parcelable singleton.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

import ua.com.welnolor.R

/**
 * All values are set once per subclass; product carries the kind as plain text, "cash" or "sale".
 */
sealed class CarForMoneyType(
    @StringRes val amountTitleRes: Int,
    @DrawableRes val icon: Int,
    @StringRes val termTitleRes: Int,
    @StringRes val termPeriodValueRes: Int,
    @StringRes val paymentTitleRes: Int,
    val product: String,
) : Parcelable {

    @Parcelize
    object Cash : CarForMoneyType(
        amountTitleRes = R.string.my_auto_get_item_amount_title,
        icon = R.drawable.icon_car_purple,
        termTitleRes = R.string.my_auto_get_item_term_title,
        termPeriodValueRes = R.string.my_auto_get_item_term_period,
        paymentTitleRes = R.string.my_auto_get_item_payment_title,
        product = "cash"
    )

    /**
     * Sale sets paymentTitleRes to 0, not a resource id, so code reading it must check for 0
     * before looking up a string.
     */
    @Parcelize
    object Sale : CarForMoneyType(
        amountTitleRes = R.string.my_auto_sell_item_amount_title,
        icon = R.drawable.ic_cash,
        termTitleRes = R.string.my_auto_sell_item_term_title,
        termPeriodValueRes = R.string.my_auto_sell_item_term_period,
        paymentTitleRes = 0,
        product = "sale"
    )
}
