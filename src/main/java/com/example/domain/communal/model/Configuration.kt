/*
 * Enum of configuration kinds, each tied to a title string, with a lookup that maps a title back
 * to its constant.
 */
package com.example.domain.communal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class Configuration(val title: String) : Parcelable {

    ADDRESS_CONF("AddressConf"),
    COMBO_BOX_CONF("ComboBoxConf"),
    COMBO_FORM_CONF("ComboFormConf"),
    COUNTERS_CONF("CountersConf"),
    DATE_CONF("DateConf"),
    LIST_CONF("ListConf"),
    MONEY_CONF("MoneyConf"),
    PARAM_CONF("ParamConf"),
    PERIOD_CONF("PeriodConf"),
    STANDART_CONF("StandartConf");


    companion object {
        /**
         * Titles match exactly and case-sensitively; null or unknown strings, such as
         * "addressconf", fall back to STANDART_CONF.
         */
        fun getByString(str: String?) =
            values().firstOrNull() { it.title == str } ?: STANDART_CONF
    }
}
