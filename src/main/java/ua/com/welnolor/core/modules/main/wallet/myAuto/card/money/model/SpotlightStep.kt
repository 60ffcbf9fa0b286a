/*
 * Models the spotlight hint steps for the car-for-money screens as a closed set of states, each
 * reporting how many screens the hint spans and whether it is single-screen.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import ua.com.welnolor.R

sealed interface SpotlightStep {
    /**
     * None reports zero screens with singleScreen true.
     */
    object None : SpotlightStep {
        override val screenCount: Int = 0
        override val singleScreen: Boolean = true
    }

    /**
     * First defaults to the car icon and cash text, and Second to the cash icon and sell text;
     * type is passed separately and can differ from these defaults.
     */
    data class First(
        override val screenCount: Int,
        override val singleScreen: Boolean,
        @DrawableRes val icon: Int = R.drawable.icon_car_purple,
        @StringRes val text: Int = R.string.my_auto_sell_or_get_spotlight_cash_text,
        val type: CarForMoneyType,
    ) : SpotlightStep

    data class Second(
        override val screenCount: Int,
        override val singleScreen: Boolean,
        @DrawableRes val icon: Int = R.drawable.ic_cash,
        @StringRes val text: Int = R.string.my_auto_sell_or_get_spotlight_sell_text,
        val type: CarForMoneyType
    ) : SpotlightStep

    /**
     * Every step, None included, must supply these two values.
     */
    val screenCount: Int
    val singleScreen: Boolean
}
