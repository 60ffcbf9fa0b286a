/*
 * A title and value pair; the value is a CharSequence, so it can carry styled text.
 */
package ua.com.welnolor.core.modules.main.deposits.model

data class DepositInfo(val title: String, val value: CharSequence)
