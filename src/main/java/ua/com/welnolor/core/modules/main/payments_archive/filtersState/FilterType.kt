/*
 * Enumerates the archive filter kinds by home, date, category and amount, plus DEFAULT.
 */
package ua.com.welnolor.core.modules.main.payments_archive.filtersState

enum class FilterType {
    BY_HOME,
    BY_DATE,
    BY_CATEGORY,
    BY_AMOUNT,
    DEFAULT
}
