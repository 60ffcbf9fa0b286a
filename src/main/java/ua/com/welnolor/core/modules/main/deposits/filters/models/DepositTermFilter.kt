/*
 * Defines the term filter: one shared object marks term filtering in a selection, and a nested
 * enum lists the month choices with a label, a theme color attribute and a length.
 */
package ua.com.welnolor.core.modules.main.deposits.filters.models

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import ua.com.welnolor.R

/**
 * Has no fields, so adding it to DepositSelectedFilters records only that a term filter is chosen,
 * not which month.
 */
data object DepositTermFilter : DepositFilterType {

    enum class DepositTermSortVariant(
        @StringRes val textRes: Int,
        @AttrRes val colorAttr: Int,
        val value: Int,
    ) {
        MONTH_1(
            textRes = R.string.deposits_filters_1_month,
            colorAttr = R.attr.color_bg_fixed_v4,
            value = 1,
        ),
        MONTH_3(
            textRes = R.string.deposits_filters_3_month,
            colorAttr = R.attr.color_bg_fixed_master,
            value = 3,
        ),
        MONTH_6(
            textRes = R.string.deposits_filters_6_month,
            colorAttr = R.attr.color_bg_fixed_v1,
            value = 6,
        ),
        MONTH_12(
            textRes = R.string.deposits_filters_12_month,
            colorAttr = R.attr.color_bg_fixed_v2,
            value = 12,
        ),
        MONTH_15(
            textRes = R.string.deposits_filters_15_month,
            colorAttr = R.attr.color_bg_fixed_v3,
            value = 15,
        ),
    }
}
