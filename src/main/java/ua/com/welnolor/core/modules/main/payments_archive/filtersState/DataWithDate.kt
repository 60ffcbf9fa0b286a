/*
 * A sealed parent that lets one list mix transaction entries and date headers.
 */
package ua.com.welnolor.core.modules.main.payments_archive.filtersState

sealed class DataWithDate
