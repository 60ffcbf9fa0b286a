package ua.com.welnolor.core.modules.main.currency_exchange

/**
 * Numeric limits paired with their display strings; MAX_VALUE groups digits with spaces.
 */
private const val MAX_CURRENCY_EXCHANGE_VALUE = 999999999.99
private const val MAX_VALUE = "999 999 999.99"
private const val MIN_CURRENCY_EXCHANGE_VALUE = 1
private const val MIN_VALUE = "1"
