/*
 * Maps period strings to payment periods, for example "3month" to THREE_MONTH.
 */
package com.example.domain.diiaPrograms.model

enum class DiiaProgramDataPeriod(val value: String) {
    MONTH("month"),
    ONE_TIME("one-time"),
    THREE_MONTH("3month"),
    SIX_MONTH("6month");
    companion object {
        /**
         * Only an exact, case-sensitive match counts, so "MONTH", an unknown string or null
         * returns null.
         */
        fun get(period: String?): DiiaProgramDataPeriod? = entries.firstOrNull { it.value == period }

    }
}
