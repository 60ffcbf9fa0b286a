/*
 * Preference key that AmountFormatter reads to choose zero or two decimals.
 */
package ua.com.welnolor.core.utils.amount

const val SHOULD_SHOW_ZEROS_IN_AMOUNT = "SHOULD_SHOW_ZEROS_IN_AMOUNT"
