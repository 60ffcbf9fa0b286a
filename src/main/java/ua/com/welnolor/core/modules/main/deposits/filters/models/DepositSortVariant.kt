/*
 * Sort orders for the deposit list, each carrying the string resource used as its on-screen label.
 */
package ua.com.welnolor.core.modules.main.deposits.filters.models

import androidx.annotation.StringRes
import ua.com.welnolor.R

enum class DepositSortVariant(
    @StringRes val textRes: Int,
) {
    LATEST_DATE(
        textRes = R.string.deposits_filters_nearest_date,
    ),
    BIGGEST_SUM(
        textRes = R.string.deposits_filters_largest_amount,
    ),
}
