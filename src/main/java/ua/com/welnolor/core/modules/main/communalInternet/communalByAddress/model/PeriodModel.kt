/*
 * Holds a period as separate integer month and year values for its begin and its end.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.model

data class PeriodModel(
    val beginMonth: Int,
    val beginYear: Int,
    val endMonth: Int,
    val endYear: Int
)
